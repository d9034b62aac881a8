/*
 * Builds the program's window around one Trans_State that every panel is given, and makes this
 * frame the listener for all the buttons, choices and sliders it wires. Each handler writes the
 * parsed input into the state and ends in recompute, which runs pre_ignition then ignition and
 * then redraws the chosen plot, the three time plots and the readouts. Line updates pass through
 * moveCursor, so the cursor position is clamped before the recompute. START runs a daemon thread
 * that only posts step calls to the event queue, so the state is changed on the event thread
 * alone. The static fonts must be set before any panel is built.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The program's window: builds every panel on one Trans_State and joins them. After any input the
 * state is recomputed and the selected plot, the time plots and the readouts are redrawn.
 */
public class TransLine extends Frame implements ActionListener, ItemListener, AdjustmentListener {

    /**
     * Background of the content panel behind the absolutely placed components.
     */
    private static final Color bgcolor = new Color(236, 236, 236);

    /**
     * The one model shared by every panel built below; recompute rebuilds its derived values after
     * each input.
     */
    Trans_State state;
    ChoicePanel linechoice;
    Canvasone canvasone;
    LossyLinePanel linepanel;
    TransGeneratorPanel genpanel;
    TransLoadPanel loadpanel;
    CircuitCanvas circuit;
    Position position;
    TransSlidePanel slidepanel;
    Trans_MultiGraphPanelA graphs;
    Trans_OutputPanel output;
    Instructions instructions;
    StartStopClock startstopclock;
    TimeChoicePanel timechoice;
    TransGraphCanvas2 vgraph, igraph, pgraph;
    StubPanel stubpanel;

    /** The plot menu item drawn last (1 to 7); the prompt, item 0, leaves it. */
    int plot = 1;

    /**
     * Thread started by START; a new one is made only when none is alive, so repeated START clicks
     * run one ticker.
     */
    private Thread ticker;

    public static void main(String[] args) {
	// The frame is built on the event dispatch thread, where all AWT handlers below also run.
	EventQueue.invokeLater(() -> new TransLine().setVisible(true));
    }

    public TransLine() {
	super("Transmission Line");
	// Must come first: the panels read these static fonts when they are built, and setFonts(state)
	// copies from MaestroG values that this call fills.
	setFonts();
	state = new Trans_State();
	setFonts(state);

	// Null layout: every child is placed by setBounds in pixels, and the preferred size set below
	// is what the scroll pane scrolls over.
	Panel content = new Panel(null);
	content.setBackground(bgcolor);

	// Added first, so it lies on top of the panels it covers when shown.
	instructions = new Instructions(state);
	content.add(instructions);
	instructions.setBounds(5, 5, 900, 330);
	instructions.setVisible(false);

	// In itemStateChanged, index 0 of this choice selects the lossless panel and any other index
	// selects the lossy one.
	linechoice = new ChoicePanel(new String[] {"Line", "Lossless Approximation", "General Lossy Line"}, new String[] {""});
	canvasone = new Canvasone(state);
	linepanel = new LossyLinePanel(state);
	genpanel = new TransGeneratorPanel("Generator", new String[] {"Vg", "Zg"}, new String[] {"V", "\u03a9"}, state);
	loadpanel = new TransLoadPanel("Load", new String[] {"Z"}, new String[] {"\u03a9"}, state);
	circuit = new CircuitCanvas(state);
	position = new Position(state);
	slidepanel = new TransSlidePanel();
	graphs = new Trans_MultiGraphPanelA("Plots");
	output = new Trans_OutputPanel(state);
	startstopclock = new StartStopClock();
	timechoice = new TimeChoicePanel();
	// Flags 1, 2 and 3 are voltage, current and power; timeGraph also uses the flag to index its
	// legend array.
	vgraph = timeGraph(1);
	igraph = timeGraph(2);
	pgraph = timeGraph(3);
	stubpanel = new StubPanel("Stub", new Stub(), state);

	content.add(linechoice);
	linechoice.setBounds(5, 5, 295, 38);
	content.add(canvasone);
	canvasone.setBounds(5, 46, 295, 34);
	content.add(linepanel);
	linepanel.setBounds(5, 83, 295, 284);
	content.add(genpanel);
	genpanel.setBounds(305, 5, 290, 140);
	content.add(loadpanel);
	loadpanel.setBounds(305, 150, 290, 140);
	content.add(circuit);
	circuit.setBounds(600, 5, 622, 240);
	content.add(position);
	position.setBounds(305, 295, 290, 20);
	content.add(startstopclock);
	startstopclock.setBounds(600, 255, 172, 60);
	content.add(timechoice);
	timechoice.setBounds(785, 255, 70, 62);
	content.add(slidepanel);
	slidepanel.setBounds(5, 372, 900, 38);
	content.add(graphs);
	graphs.setBounds(5, 412, 900, 440);
	content.add(vgraph);
	vgraph.setBounds(11, 858, 888, 150);
	content.add(igraph);
	igraph.setBounds(11, 1013, 888, 150);
	content.add(pgraph);
	pgraph.setBounds(11, 1168, 888, 150);
	content.add(output);
	output.setBounds(910, 372, 312, 290);
	content.add(stubpanel);
	stubpanel.setBounds(910, 668, 312, 300);
	// Big enough for the lowest time graph (1168 + 150 = 1318) and the right column (910 + 312 =
	// 1222), with a small margin.
	content.setPreferredSize(new Dimension(1228, 1325));

	// Every control reports to this frame, so the handlers below tell events apart by their
	// source.
	linechoice.c1.addItemListener(this);
	linepanel.lowpanel.b1.addActionListener(this);
	linepanel.highpanel.b1.addActionListener(this);
	genpanel.b1.addActionListener(this);
	loadpanel.b1.addActionListener(this);
	loadpanel.binstructions.addActionListener(this);
	instructions.bclose.addActionListener(this);
	graphs.c1.addItemListener(this);
	slidepanel.slider.addAdjustmentListener(this);
	slidepanel.slider2.addAdjustmentListener(this);
	slidepanel.b2a.addActionListener(this);
	slidepanel.b2b.addActionListener(this);
	slidepanel.b3a.addActionListener(this);
	slidepanel.b3b.addActionListener(this);
	startstopclock.button1.addActionListener(this);
	startstopclock.button2.addActionListener(this);
	timechoice.button1.addActionListener(this);
	timechoice.button2.addActionListener(this);
	timechoice.button3.addActionListener(this);

	// The menu is set to the initial plot before the first recompute, so the drawn plot and the
	// menu agree.
	graphs.c1.select(plot);
	recompute();

	// The content is taller than most screens, so the window is capped at the screen size and the
	// content scrolls.
	ScrollPane scroll = new ScrollPane();
	scroll.add(content);
	add(scroll);
	Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
	setSize(Math.min(1260, screen.width), Math.min(1380, screen.height));
	addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent e) {
		// Exiting also ends the daemon ticker.
		dispose();
		System.exit(0);
	    }
	});
    }

    /** Every static font that the panels read when they are built or drawn. */
    static void setFonts() {
	// Only four base fonts; every other font is one of these at a derived size.
	Font sans = new Font("SansSerif", Font.PLAIN, 12);
	Font sansBold = new Font("SansSerif", Font.BOLD, 12);
	Font serif = new Font("Serif", Font.PLAIN, 12);
	Font italic = new Font("Serif", Font.ITALIC, 12);
	MaestroG.serifFont = serif;
	MaestroG.sanSerifFont = sans;
	MaestroG.symbolFont = serif;
	MaestroG.italicFont = italic;
	ChoicePanel.labelfont = sansBold;
	ChoicePanel.normalfont = sans;
	CircuitCanvas.normalfont = sans;
	CircuitCanvas.normalfont11 = sans.deriveFont(11f);
	CircuitCanvas.subfont = sans.deriveFont(10f);
	CircuitCanvas.symbolfont = serif;
	GraphCanvas.font1 = sans;
	LossyLinePanel.labfont = sans;
	LossyLinePanel.titlefont = sansBold.deriveFont(14f);
	Position.normalfont = sans.deriveFont(11f);
	StubPanel.labfont = sans;
	StubPanel.titlefont = sansBold.deriveFont(14f);
	TimeChoicePanel.labfont = sans.deriveFont(11f);
	TransGraphCanvas2.TitleFontSe = serif.deriveFont(13f);
	TransGraphCanvas2.LabelFont = sans.deriveFont(11f);
	TransGraphCanvas2.LabelFontIT2 = italic.deriveFont(13f);
	TransGraphCanvas2.LabelFontITsmall = italic;
	TransGraphCanvas3.TitleFontSe = serif.deriveFont(13f);
	TransGraphCanvas3.LabelFont = sans.deriveFont(11f);
	TransGraphCanvas3.LabelFontIT2 = italic.deriveFont(13f);
	TransSlidePanel.labelfont = sans;
	TransSlidePanel.labelfont2 = serif.deriveFont(14f);
	Trans_MultiGraphPanelA.labfont = sans;
	Trans_MultiGraphPanelA.titlefont = sansBold.deriveFont(14f);
	Trans_MultiGraphPanelA.symbolfont = serif;
	Trans_MultiGraphPanelA.normalfont = sans;
	Trans_OutputPanel.symbolfont = serif;
	Trans_OutputPanel.titlefont = sansBold.deriveFont(14f);
	Trans_OutputPanel.normalfont = sans;
	Trans_OutputPanel.normalfontSerif = serif;
    }

    /**
     * Reads MaestroG's fonts, so it gives nulls unless setFonts() has run; ttfFont gets the sans
     * serif font.
     */
    static void setFonts(Trans_State state) {
	state.ttfFont = MaestroG.sanSerifFont;
	state.sanSerifFont = MaestroG.sanSerifFont;
	state.serifFont = MaestroG.serifFont;
	state.symbolFont = MaestroG.symbolFont;
	state.italicFont = MaestroG.italicFont;
    }

    /**
     * The flag must be 1 to 3; 0 would give an empty legend.
     */
    private TransGraphCanvas2 timeGraph(int flag) {
	String[] legends = {"", "2 |V+|", "2 |V+| / Zo", "|V+|\u00b2 / Zo"};
	TransGraphCanvas2 graph = new TransGraphCanvas2();
	graph.setLabFlag(flag);
	// The legend is placed by the width of this Y label, as the phasor plots do it.
	graph.setLabelY(legends[flag]);
	return graph;
    }

    /** Recomputes the state, then redraws the plots and the readouts. */
    void recompute() {
	// pre_ignition always runs before ignition here; updateLine runs pre_ignition alone only to
	// get the wavelength.
	state.pre_ignition();
	state.ignition();
	drawPlot();
	drawTimePlots();
	canvasone.repaint();
	circuit.repaint();
	position.repaint();
	output.canvas1.repaint();
	output.canvas2.repaint();
    }

    private void drawPlot() {
	// Plots 4 to 6 (Z, Y, Γ) use tgc1 and tgc2, plot 7 (power) uses tgc2 and tgc3, and plots 1 to
	// 3 use tgc3 and tgc4. For example, plot 7 gives impedanceKind false, so tgc1 is hidden, tgc2
	// and tgc3 are shown and tgc4 is hidden.
	boolean impedanceKind = plot >= 4 && plot <= 6;
	graphs.tgc1.setVisible(impedanceKind);
	graphs.tgc2.setVisible(impedanceKind || plot == 7);
	graphs.tgc3.setVisible(!impedanceKind);
	graphs.tgc4.setVisible(!impedanceKind && plot != 7);
	// Any plot outside 1 to 7 would set the visibility but draw nothing; itemStateChanged keeps
	// item 0 out.
	switch (plot) {
	case 1: graphs.plotVoltageCurrent(state); break;
	case 2: graphs.plotVoltagePhasor(state); break;
	case 3: graphs.plotCurrentPhasor(state); break;
	case 4: graphs.plotImpedance(state); break;
	case 5: graphs.plotAdmittance(state); break;
	case 6: graphs.plotReflectionCoefficient(state); break;
	case 7: graphs.plotPower(state); break;
	}
    }

    /** v(d,t), i(d,t) and p(d,t) at the state's current time, with their envelopes. */
    void drawTimePlots() {
	// All three curves come from state.y1T, so each plot is drawn right after its own scan and
	// before the next scan runs.
	state.ScanTimeDependentVoltage();
	double range = state.getYRangeMax(1);
	timePlot(vgraph, range, "V", state.y1T, state.y3, state.y3min);
	state.ScanTimeDependentCurrent();
	range = state.getYRangeMax(2);
	timePlot(igraph, range, "A", state.y1T, state.y4, state.y4min);
	// The envelope arrays are picked after the bounds scan: set A for the total wave, B for the
	// incident wave, and C otherwise (reflected).
	state.ScanTimePowerBounds();
	double[] upper = state.IsTotal ? state.y5A : state.IsIncident ? state.y5B : state.y5C;
	double[] lower = state.IsTotal ? state.y6A : state.IsIncident ? state.y6B : state.y6C;
	state.ScanTimeDependentPower();
	range = state.getYRangeMax(3);
	timePlot(pgraph, range, "W", state.y1T, upper, lower);
    }

    private void timePlot(TransGraphCanvas2 graph, double range, String unit, double[] y, double[] upper, double[] lower) {
	// The y range is symmetric, ±range. For example, range 0.002 with unit "V" gives the label "[
	// m V ]".
	graph.reset();
	graph.setYRangeMax(range);
	graph.setYRangeMin(-range);
	graph.setUnits("[ " + prefix(range) + unit + " ]");
	graph.setXpos(state.xpos);
	graph.plot(state.x, y, upper, lower);
    }

    /** The metric prefix of the scaling that the canvases' labelDetect gives ymax. */
    static String prefix(double ymax) {
	String[] prefixes = {"a ", "f ", "p ", "n ", "\u00b5 ", "m ", "", "k ", "M "};
	// Trace for 0.002: i starts at 6; scale 1 > 0.002 gives i = 5; at scale 0.001 the loop stops,
	// so the result is "m ". Zero or a negative value keeps "", and 1e-20 counts down to index 0,
	// "a ".
	int i = 6;
	// Values of 1e3 and up get "k ", and 1e6 and up get "M ", with no higher prefix.
	if (ymax >= 1.0E6) i = 8;
	else if (ymax >= 1.0E3) i = 7;
	else if (ymax > 0.0)
	    for (double scale = 1.0; i > 0 && ymax < scale; scale *= 1.0E-3) i--;
	return prefixes[i];
    }

    /** Takes the line values of the lossless or the lossy panel, as its Update does. */
    void updateLine(boolean lowLoss) {
	// The lossless panel has 4 rows (Z0, frequency, epsilon_r, length) and the lossy one has 6 (R,
	// L, G, C, frequency, length); the length is the last row in both. Every field is parsed
	// before the state is touched, so a non-number throws NumberFormatException and changes
	// nothing.
	PR panel = lowLoss ? linepanel.lowpanel : linepanel.highpanel;
	double[] v = new double[lowLoss ? 4 : 6];
	for (int i = 0; i < v.length; i++)
	    v[i] = panel.getValue(i);
	state.IsLowLoss = lowLoss;
	if (lowLoss) {
	    state.Z0 = new Complex(v[0], 0.0);
	    state.frequency = v[1];
	    state.epsilon_r = v[2];
	    state.alpha = 0.0;
	} else {
	    state.R = v[0];
	    state.L = v[1];
	    state.G = v[2];
	    state.C = v[3];
	    state.frequency = v[4];
	}
	double length = v[v.length - 1];
	// pre_ignition recomputes the wavelength for the new frequency first. When the field is in
	// metres it is then divided by that wavelength: 0.6 m with a 0.3 m wavelength gives 2.0.
	state.pre_ignition();
	if (!linepanel.Is_Wavelength)
	    length = length / state.wavelength;
	state.lineLength = length;
	// part1 is set to the whole length, while part2 and the counters are passed on as the state
	// holds them.
	state.lineLength_part1 = length;
	slidepanel.setLineLength(state.lineLength, state.lineLength_part1, state.lineLength_part2, state.linecounter1, state.linecounter2);
	// The slider resets first, so moveCursor clamps d against the new length before recompute.
	slidepanel.reset();
	moveCursor();
    }

    /** d from the two sliders, at most the line length, on every graph. */
    void moveCursor() {
	// d is the sum of the two sliders, clamped so the cursor never passes the line's end.
	state.xpos = Math.min(slidepanel.getValue() + slidepanel.getValue2(), state.lineLength);
	graphs.tgc1.setXpos(state.xpos);
	graphs.tgc2.setXpos(state.xpos);
	graphs.tgc3.setXpos(state.xpos);
	graphs.tgc4.setXpos(state.xpos);
	recompute();
    }

    public void itemStateChanged(ItemEvent evt) {
	// Switching panels reads the newly shown panel at once, so a bad field there throws here.
	if (evt.getSource() == linechoice.c1) {
	    boolean lowLoss = linechoice.c1.getSelectedIndex() == 0;
	    linepanel.lowpanel.setVisible(lowLoss);
	    linepanel.highpanel.setVisible(!lowLoss);
	    updateLine(lowLoss);
	} else if (evt.getSource() == graphs.c1 && graphs.c1.getSelectedIndex() > 0) {
	    plot = graphs.c1.getSelectedIndex();
	    drawPlot();
	}
    }

    public void adjustmentValueChanged(AdjustmentEvent evt) {
	moveCursor();
    }

    public void actionPerformed(ActionEvent evt) {
	Object src = evt.getSource();
	if (src == linepanel.lowpanel.b1) {
	    updateLine(true);
	} else if (src == linepanel.highpanel.b1) {
	    updateLine(false);
	} else if (src == genpanel.b1) {
	    // Row 0 is Vg and row 1 is Zg. All four fields are parsed before the generator is set, so
	    // an empty or non-numeric field throws and leaves it unchanged.
	    Complex Vg = new Complex(Double.valueOf(genpanel.text1[0].getText()), Double.valueOf(genpanel.text2[0].getText()));
	    Complex Zg = new Complex(Double.valueOf(genpanel.text1[1].getText()), Double.valueOf(genpanel.text2[1].getText()));
	    state.generator.setVg(Vg);
	    state.generator.setZg(Zg);
	    recompute();
	} else if (src == loadpanel.b1) {
	    Complex load = new Complex(Double.valueOf(loadpanel.text1[0].getText()), Double.valueOf(loadpanel.text2[0].getText()));
	    // The same field is taken as ZL or YL depending on the load kind; only that one is written
	    // before recompute.
	    if (state.is_Load_Ztype)
		state.ZL = load;
	    else
		state.YL = load;
	    recompute();
	} else if (src == loadpanel.binstructions) {
	    instructions.setVisible(true);
	} else if (src == instructions.bclose) {
	    instructions.setVisible(false);
	} else if (src == startstopclock.button1) {
	    // If STOP was just pressed, the old ticker may still be alive in its sleep. It sees IsStop
	    // false again and carries on, so no second thread is started.
	    startstopclock.IsStop = false;
	    startstopclock.repaint();
	    if (ticker == null || !ticker.isAlive()) {
		ticker = new Thread(this::tick);
		// As a daemon, the ticker does not keep the JVM running.
		ticker.setDaemon(true);
		ticker.start();
	    }
	} else if (src == startstopclock.button2) {
	    startstopclock.IsStop = true;
	    startstopclock.repaint();
	} else if (src == timechoice.button1 || src == timechoice.button2 || src == timechoice.button3) {
	    // Exactly one of the three flags is true, and each is written to both the state and the
	    // panel.
	    state.IsIncident = timechoice.IsButtonOne = src == timechoice.button1;
	    state.IsReflected = timechoice.IsButtonTwo = src == timechoice.button2;
	    state.IsTotal = timechoice.IsButtonThree = src == timechoice.button3;
	    timechoice.repaint();
	    recompute();
	} else {
	    // the cursor's step buttons, after the slide panel has moved its slider
	    moveCursor();
	}
    }

    /** Hands one time step to the event queue about every 100 ms until STOP. */
    private void tick() {
	// Runs off the event thread: it only reads IsStop and posts steps, and it leaves within one
	// 100 ms period of STOP.
	while (!startstopclock.IsStop) {
	    try {
		Thread.sleep(100);
	    } catch (InterruptedException e) {
		// An interrupt ends the ticker.
		return;
	    }
	    EventQueue.invokeLater(this::step);
	}
    }

    /** One step of the time-domain animation. */
    void step() {
	// Steps posted before STOP can still be in the queue; without this check they would advance
	// time after STOP.
	if (startstopclock.IsStop)
	    return;
	// Time advances first, then the time plots are redrawn, then the clock dial moves.
	state.increment();
	drawTimePlots();
	startstopclock.increment();
    }
}
