/*
 * These JUnit tests drive a real TransLine, so they need an AWT display, because a Frame cannot be
 * built headless. Each test builds the window on the event thread, fires events through
 * dispatchEvent inside invokeAndWait, and then reads the shared state and panels. The helpers
 * unwrap handler exceptions so that tests can expect them. Reflection reaches the canvases'
 * private image and the clock's angle. After each test the clock is stopped and the window is
 * disposed.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The jobs through the window as TransLine builds it, with events as a user's clicks fire them. */
public class TransLineTest {

    private TransLine window;
    /**
     * The same object that every panel of the window writes.
     */
    private Trans_State state;

    @Before
    public void open() throws Exception {
	// invokeAndWait returns only after the window and its first recompute are finished.
	EventQueue.invokeAndWait(() -> window = new TransLine());
	state = window.state;
    }

    @After
    public void close() throws Exception {
	// Stopping first ends a running ticker and makes any queued steps return early.
	onEdt(() -> window.startstopclock.IsStop = true);
	EventQueue.invokeAndWait(window::dispose);
    }

    private static void onEdt(Runnable r) throws Exception {
	try {
	    EventQueue.invokeAndWait(r);
	} catch (InvocationTargetException e) {
	    // A handler's exception is rethrown as itself, so tests can catch NumberFormatException.
	    throw (Exception) e.getCause();
	}
    }

    private static void click(Button b) throws Exception {
	// Fires ACTION_PERFORMED to the button's listeners synchronously on the event thread, as a
	// click would.
	onEdt(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel())));
    }

    private static void choose(Choice c, int item) throws Exception {
	onEdt(() -> {
	    // Selecting an AWT Choice in code notifies no listener, so the ItemEvent is dispatched by
	    // hand.
	    c.select(item);
	    c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getItem(item), ItemEvent.SELECTED));
	});
    }

    private static void check(Checkbox c) throws Exception {
	onEdt(() -> {
	    // Like Choice.select, setState fires no ItemEvent.
	    c.setState(true);
	    c.dispatchEvent(new ItemEvent((ItemSelectable) c, ItemEvent.ITEM_STATE_CHANGED, c, ItemEvent.SELECTED));
	});
    }

    private static Object field(Object o, String name) throws Exception {
	// getDeclaredField searches only the runtime class, so the field must be declared there and
	// not in a superclass.
	Field f = o.getClass().getDeclaredField(name);
	f.setAccessible(true);
	return f.get(o);
    }

    /** Paints the canvas of the shown window, resizes it to w by h, paints it again: its offscreen image. */
    private Image repaintedAt(Component canvas, int w, int h) throws Exception {
	java.awt.Graphics g = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB).getGraphics();
	onEdt(() -> {
	    // addNotify gives the components their peers before painting. The second paint, after the
	    // resize, shows whether the canvas remade its buffer "im".
	    window.addNotify();
	    canvas.paint(g);
	    canvas.setSize(w, h);
	    canvas.paint(g);
	});
	return (Image) field(canvas, "im");
    }

    @Test
    public void lineTypeSwitchesPanelAndLoss() throws Exception {
	// Item 1 selects the lossy line, whose alpha is positive.
	choose(window.linechoice.c1, 1);
	assertFalse(state.IsLowLoss);
	assertTrue(window.linepanel.highpanel.isVisible());
	assertFalse(window.linepanel.lowpanel.isVisible());
	assertTrue(state.alpha > 0.0);
	// Back on the lossless panel, its current fields are read: 50 Ω and epsilon_r 1.
	choose(window.linechoice.c1, 0);
	assertTrue(state.IsLowLoss && state.IsLossLess);
	assertEquals(0.0, state.alpha, 0.0);
	assertEquals(50.0, state.Z0.Real(), 0.0);
	assertEquals(1.0, state.epsilon_r, 0.0);
    }

    @Test
    public void losslessUpdate() throws Exception {
	window.linepanel.lowpanel.setValue(75.0, 0);
	click(window.linepanel.lowpanel.b1);
	// For a 100 Ω load, Γ = (100 − 75) / 175 = 1/7 and VSWR = (8/7) / (6/7) = 4/3.
	assertEquals(4.0 / 3.0, state.VSWR, 1e-12);
	assertEquals(75.0, state.Z0.Real(), 0.0);
    }

    @Test
    public void lossyUpdate() throws Exception {
	// Row 0 is R and row 5 is the length.
	window.linepanel.highpanel.setValue(20.0, 0);
	window.linepanel.highpanel.setValue(2.0, 5);
	click(window.linepanel.highpanel.b1);
	assertFalse(state.IsLowLoss);
	assertEquals(20.0, state.R, 0.0);
	assertEquals(2.0, state.lineLength, 0.0);
	assertTrue(state.alpha > 0.05);
	// the standing wave decays toward the load
	assertTrue(state.y3[0] < state.y3[300]);
    }

    @Test
    public void metreLengthIsConverted() throws Exception {
	// Ticking c4 switches the length to metres and rewrites the field as 0.3 m.
	check(window.linepanel.c4);
	assertEquals(0.3, Double.parseDouble(window.linepanel.lowpanel.text[3].getText()), 1e-12);
	window.linepanel.lowpanel.setValue(0.6, 3);
	click(window.linepanel.lowpanel.b1);
	// 0.6 m / 0.3 m = 2.0 wavelengths.
	assertEquals(2.0, state.lineLength, 1e-12);
    }

    @Test
    public void generatorVgScalesVPlus() throws Exception {
	// V+ is Vg divided by a factor that does not depend on Vg, so raising Vg from 1 to 2 doubles
	// |V+|.
	double before = state.VPlus.Magnitude();
	window.genpanel.text1[0].setText("2.0");
	click(window.genpanel.b1);
	assertEquals(2.0 * before, state.VPlus.Magnitude(), 1e-12);
	assertEquals(2.0, state.generator.getVg().Real(), 0.0);
    }

    @Test
    public void admittanceLoad() throws Exception {
	// 0.02 S with Z0 = 50 gives YL Z0 = 1, so Γ = (1 − 1) / (1 + 1) = 0 and ZL = 50 Ω.
	check(window.loadpanel.c2);
	assertFalse(state.is_Load_Ztype);
	assertEquals("0.01", window.loadpanel.text1[0].getText());
	window.loadpanel.text1[0].setText("0.02");
	click(window.loadpanel.b1);
	assertEquals(0.0, Complex.Magnitude(state.GammaL), 1e-12);
	assertEquals(50.0, state.ZL.Real(), 1e-9);
    }

    @Test
    public void instructionsShowAndClose() throws Exception {
	click(window.loadpanel.binstructions);
	assertTrue(window.instructions.isVisible());
	click(window.instructions.bclose);
	assertFalse(window.instructions.isVisible());
    }

    @Test
    public void plotMenuShowsTheRightCanvases() throws Exception {
	choose(window.graphs.c1, 4);
	assertEquals(4, state.IsPhasorPlot);
	assertTrue(window.graphs.tgc1.isVisible() && window.graphs.tgc2.isVisible());
	assertFalse(window.graphs.tgc3.isVisible() || window.graphs.tgc4.isVisible());
	// Item 0 leaves the impedance canvases shown.
	choose(window.graphs.c1, 0);
	assertTrue(window.graphs.tgc1.isVisible());
	choose(window.graphs.c1, 7);
	assertTrue(window.graphs.tgc3.isVisible() && window.graphs.tgc2.isVisible());
	assertFalse(window.graphs.tgc1.isVisible() || window.graphs.tgc4.isVisible());
	// a plot resized after its first paint draws at the new size
	assertEquals(950, repaintedAt(window.graphs.tgc3, 950, 250).getWidth(null));
	// tracing on before a plot of more than 301 points
	double[] x = new double[401];
	for (int i = 0; i < x.length; i++)
	    x[i] = i / 400.0;
	window.graphs.tgc4.setTrace(true);
	window.graphs.tgc4.plot(x, x);
	onEdt(() -> window.graphs.tgc4.drawGraph(new BufferedImage(888, 200, BufferedImage.TYPE_INT_RGB).getGraphics()));
	// an impedance whose imaginary part stays below zero along the line
	window.loadpanel.text2[0].setText("-50");
	// A load of 100 − j50 Ω.
	click(window.loadpanel.b1);
	// On a line this short, Im{Z(d)} does not reach zero.
	window.linepanel.lowpanel.setValue(0.1, 3);
	click(window.linepanel.lowpanel.b1);
	choose(window.graphs.c1, 4);
	onEdt(() -> window.graphs.tgc2.drawGraph(new BufferedImage(888, 200, BufferedImage.TYPE_INT_RGB).getGraphics()));
	// Im{Z(d)} is below zero all along this line: the top label is its maximum, in ohms
	double ymax = MaestroA.getMax(state.y2);
	assertTrue(ymax < -1.0);
	// Y1 and Y2 hold the curve's maximum and minimum, rounded to 3 places and followed by a space.
	assertEquals(MaestroA.rounder(ymax, 3) + " ", window.graphs.tgc2.Y1);
	assertEquals(MaestroA.rounder(MaestroA.getMin(state.y2), 3) + " ", window.graphs.tgc2.Y2);
    }

    @Test
    public void cursorMovesD() throws Exception {
	TransSlidePanel slide = window.slidepanel;
	onEdt(() -> {
	    // d = 0.25 is a quarter wavelength, so Zin = Z0² / ZL = 2500 / 100 = 25 Ω.
	    slide.slider.setValue(750);
	    slide.slider.dispatchEvent(new AdjustmentEvent(slide.slider, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 750));
	});
	assertEquals(0.25, state.xpos, 1e-12);
	assertEquals(25.0, state.Zin.Real(), 1e-6);
	assertEquals(0.25, window.graphs.tgc3.xpos, 1e-12);
	// One step of b2a moves d by 0.001.
	click(slide.b2a);
	assertEquals(0.251, state.xpos, 1e-12);
    }

    @Test
    public void outputChoiceSwitchesCanvas() throws Exception {
	// Item 1 of the output choice shows canvas2 in place of canvas1.
	choose(window.output.c1, 1);
	assertTrue(window.output.canvas2.isVisible());
	assertFalse(window.output.canvas1.isVisible());
	assertEquals(300, repaintedAt(window.output.canvas2, 400, 300).getHeight(null));
    }

    @Test
    public void textThatIsNotANumberChangesNothing() throws Exception {
	// Z0 is 75 in the field, but row 1 fails to parse, so Z0 stays 50 and the VSWR stays 2.0 (100
	// Ω against 50 Ω).
	window.linepanel.lowpanel.setValue(75.0, 0);
	window.linepanel.lowpanel.text[1].setText("abc");
	// An empty field also throws NumberFormatException.
	window.genpanel.text2[1].setText("");
	for (Button b : new Button[] {window.linepanel.lowpanel.b1, window.genpanel.b1}) {
	    try {
		click(b);
		fail("a field that is not a number is refused");
	    } catch (NumberFormatException expected) {
	    }
	}
	assertEquals(50.0, state.Z0.Real(), 0.0);
	assertEquals(2.0, state.VSWR, 1e-12);
	assertEquals(50.0, state.generator.getZg().Real(), 0.0);
    }

    /**
     * Draws the graph into a fresh image, so two calls can be compared pixel by pixel.
     */
    private int[] pixels(TransGraphCanvas2 graph) throws Exception {
	BufferedImage image = new BufferedImage(888, 150, BufferedImage.TYPE_INT_RGB);
	onEdt(() -> graph.drawGraph(image.getGraphics()));
	return image.getRGB(0, 0, 888, 150, null, 0, 888);
    }

    @Test
    public void startAnimatesAndStopFreezes() throws Exception {
	int[] before = pixels(window.vgraph);
	// Waits up to 50 × 50 ms for 30 time steps.
	click(window.startstopclock.button1);
	for (int i = 0; i < 50 && state.ctime < 30; i++)
	    Thread.sleep(50);
	click(window.startstopclock.button2);
	assertTrue(state.ctime >= 30);
	assertFalse(java.util.Arrays.equals(before, pixels(window.vgraph)));
	int stopped = state.ctime;
	// About three ticker periods; an unchanged ctime shows that queued steps return after STOP.
	Thread.sleep(300);
	assertEquals(stopped, state.ctime);
	// the clock's dial fills its canvas after a resize, and its own thread turns it once started
	assertEquals(80, repaintedAt(window.startstopclock.clockcanvas, 80, 80).getWidth(null));
	// A separate clock with a 1 ms sleep, so its own thread moves the angle within the 100 × 10 ms
	// poll.
	ClockCanvas clock = new ClockCanvas();
	clock.setSleepTime(1);
	clock.start();
	for (int i = 0; i < 100 && (int) field(clock, "current_angle") == 0; i++)
	    Thread.sleep(10);
	assertTrue((int) field(clock, "current_angle") > 0);
    }

    @Test
    public void reflectedWaveOfMatchedLoadIsZero() throws Exception {
	// 50 Ω matches Z0 = 50, so Γ = 0 and the reflected wave is zero at all NPoints points.
	window.loadpanel.text1[0].setText("50");
	click(window.loadpanel.b1);
	click(window.timechoice.button2);
	assertTrue(state.IsReflected && !state.IsTotal && window.timechoice.IsButtonTwo);
	state.ScanTimeDependentVoltage();
	assertArrayEquals(new double[Trans_State.NPoints], state.y1T, 1e-15);
    }
}
