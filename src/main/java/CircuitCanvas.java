/*
 * Draws a two-wire transmission-line diagram on an AWT Canvas, with a generator (Vg, Zg) on the
 * left and a load ZL on the right, and labels it with values read from a shared Trans_State:
 * position d, Z0, relative permittivity, frequency, wavelength, line length, generator and load
 * values. paint renders everything into an off-screen image through drawCircuit and then copies
 * that image to the screen. drawCircuit recomputes five x and five y layout coordinates from the
 * current size on every call, and drawRef, drawAxis and drawStrings all read those arrays, so the
 * coordinates must be set before those helpers run. Mouse events set flags and request a repaint.
 */
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class CircuitCanvas extends Canvas implements MouseListener {
	private static final boolean doubleGreenColorStuff = false;

	/**
	 * Five layout coordinates per axis, rewritten by drawCircuit: x[0] is the left edge and x[4]
	 * the right; y[4] is the top wire and y[0] the bottom wire.
	 */
	private int[] x, y;

	private Trans_State state;
	
	/**
	 * Off-screen image and its Graphics, always replaced together in paint so buf draws into the
	 * current im.
	 */
	private Image im;
	private Graphics buf;
	private final static Font labfont = new Font("SansSerif", Font.BOLD, 10);
	
	private final static Color bgcolor = Color.gray; 
	private final static Color ccolor1 = new Color(50, 204, 153);

	private final static double epsilon0 = 8.8541878176e-12;      // permittivity of free space
	private final static double mu0      = 1.25663706144e-6;    // permeability of free space
	/**
	 * Computed as sqrt(1/(mu0*epsilon0)), which gives about 2.998e8 m/s from the two constants
	 * above.
	 */
	private final static double light_velocity = Math.sqrt((1/mu0)/epsilon0);      // speed of light

	/**
	 * Static, so every CircuitCanvas shares them; drawStrings selects symbolfont and normalfont,
	 * and normalfont11 for the metric line length.
	 */
	public static Font normalfont;
	public static Font normalfont11;
	public static Font subfont;
	public static Font symbolfont;

	/**
	 * Symbol strings, reassigned to fixed Unicode characters at the start of every drawStrings
	 * call.
	 */
	private static String alpha;
	private static String Ohm;
	private static String lambda;
	private static String infinity;
	private static String Gamma;
	private static String epsilon;
	
	/**
	 * IsFocusOn flips on each click; IsTopoOn follows whether the pointer is over the canvas. Each
	 * change requests a repaint.
	 */
	private boolean IsFocusOn, IsTopoOn;

	/**
	 * Keeps a reference to the shared state, sizes the coordinate arrays at five entries each, and
	 * registers the canvas as its own mouse listener.
	 */
	public CircuitCanvas (Trans_State state)	
	{			
		this.state = state;	
		setBackground(bgcolor);
		x = new int[5];
		y = new int[5];
		addMouseListener(this);
		IsFocusOn = false;
	}

	/**
	 * Overridden to call paint directly, skipping AWT's default background clear, which would show
	 * briefly before the buffered image is copied.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}
	
	public void paint(Graphics g)
	{
		// The back buffer is made again whenever the canvas size differs from the image's.
		if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			drawCircuit(buf);
		}
		else
			drawCircuit(buf);

		// The whole frame is drawn off screen first, so the screen receives it in a single copy.
		g.drawImage(im,0,0,null); 
	}

	/**
	 * Worked layout for a 400x200 canvas: x = {20, 45, 70, 360, 380} and y = {165, 131, 97, 63,
	 * 30}. Everything after the array setup draws in order, so later items cover earlier ones.
	 */
	public void drawCircuit(Graphics g)
	{
		Graphics2D g2d = (Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		x[0] = 20; // left-most X-position 
		x[4] = getSize().width-20;
		x[2] = x[0] + 50; // beginning of transmission line wire
		x[3] = x[4] - 20; // left end of impedance load
		x[1] = (x[0]+x[2])/2; // center of the generator impedance

		y[4] = 30;
		y[0] = getSize().height - 35;
		y[2] = (y[4] + y[0])/2;
		y[3] = (y[4] + y[2])/2;
		y[1] = (y[0] + y[2])/2;

		// Clears the whole buffer before redrawing, because buf keeps the previous frame between
		// calls.
		g.clearRect(0, 0, getSize().width-1, 
				getSize().height-1);

		g.setColor(Color.black);
		g.drawRect(0, 0, getSize().width-1, getSize().height-1);

		// The position marker is drawn before the wires, so the wires pass over it.
		drawRef(g);

		// Mode 1 adds a black shadow one pixel below each horizontal wire; the vertical wires use
		// mode 2 for a shadow one pixel to the right.
		drawWire(x[0],y[4],x[4],y[4],1,g);		
		drawWire(x[0],y[0],x[4],y[0],1,g);

		drawWire(x[0],y[4]+1,x[0],y[0]-2,2,g);
		drawWire(x[4],y[4]+1,x[4],y[0]-1,2,g);

		drawAxis(g);

		// Load box centred on the right wire at y[2], 18 wide and y[1]-y[3] tall (68 pixels in the
		// 400x200 example).
		draw3DRect(x[4], y[2], 18, y[1]-y[3], ccolor1, g);
		
		g.setColor((Color.black));
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		MaestroG.subscripter("Z", "L", "", g, 11, x[4]-7, y[2]+2);

		// Generator impedance box centred at x[1] on the top wire, x[2]-x[0]-20 wide (30 pixels in
		// the example).
		draw3DRect(x[1], y[4], x[2]-x[0]-20, 18, ccolor1, g); 
		
		g.setColor((Color.black));
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		MaestroG.subscripter("Z", "g", "", g, 11, x[1]-5, y[4]+2);

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// Generator circle of radius 12, centred on the left wire halfway down.
		drawCircle(x[0],y[2], 12,ccolor1,g);  // big circle of generator
		g.setColor(Color.black);
		MaestroG.subscripter("V", "g", "", g, 11, x[0]-6, y[2]+1);
	

		// Terminal dots mark both ends of the line section, at x[2] (input) and x[3] (load end),
		// on each wire.
		drawConnect(x[2],y[4],g);
		drawConnect(x[2],y[0],g);
		drawConnect(x[3],y[4],g);
		drawConnect(x[3],y[0],g);

		drawStrings(g);
		drawStrings(g);
	}

	/**
	 * Draws yellow lines through all five layout coordinates in each direction, spanning the area
	 * from x[0] to x[4] and y[0] to y[4].
	 */
	private void drawGrid(int[] x, int[] y, Graphics g)
	{
		g.setColor(Color.yellow);
		for (int i=0; i<5; i++) {
			g.drawLine(x[0],y[i],x[4],y[i]);  // horizontal grid
			g.drawLine(x[i],y[0],x[i],y[4]);  // vertical grid
		}
	}
	
	/**
	 * Draws a filled rectangle centred on (x, y) with white top and left edges and black bottom
	 * and right edges for a raised look. Width and height are halved by integer division, so an
	 * odd width of 17 fills from x-8 to x+8.
	 */
	private void draw3DRect(int x, int y, int width, int height, Color c, Graphics g)
	{
		g.setColor(c);
		g.fillRect(x-width/2,y-height/2,width,height);
		
		g.setColor(Color.white);
		g.drawLine(x-width/2, y-height/2, x+width/2, y-height/2);
		g.drawLine(x-width/2, y-height/2, x-width/2, y+height/2);

		g.setColor(Color.black);
		g.drawLine(x-width/2, y+height/2, x+width/2, y+height/2);
		g.drawLine(x+width/2, y-height/2, x+width/2, y+height/2);
	}
	
	/**
	 * Flat fill centred on (x, y) with no edge highlights.
	 */
	private void drawRect(int x, int y, int width, int height, Color c, Graphics g)
	{
		g.setColor(c);
		g.fillRect(x-width/2,y-height/2,width,height);
	}


	private void drawCircle(int x, int y, int radius, Color c, Graphics g)
	// This circle has a white boundary.
	{	
		g.setColor(c);
		g.fillOval(x-radius,y-radius,2*radius,2*radius);
		g.setColor(Color.white);
		g.drawOval(x-radius,y-radius,2*radius,2*radius);

		g.setColor(Color.black);
		// The black arc sits one pixel outside the circle, starting at 30 degrees and sweeping 120
		// degrees clockwise, which shades the lower right.
		g.drawArc(x-radius-1,y-radius-1,2*radius+2,2*radius+2,30,-120);
	}

	/**
	 * Draws a 7-pixel white disk with a 5-pixel black disk on top; 7/2 and 5/2 round down to 3 and
	 * 2, so both disks centre on (x, y).
	 */
	private void drawConnect(int x, int y, Graphics g) 
	{
		int tmp1 = 7;
		int tmp2 = 5;
		Graphics2D g2d = (Graphics2D)g;
		g2d.setStroke(new BasicStroke(1.0f));
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		g2d.setPaint(Color.white);
		g.fillOval(x-tmp1/2,y-tmp1/2,tmp1,tmp1);
		g2d.setPaint(Color.black);
		g.fillOval(x-tmp2/2,y-tmp2/2,tmp2,tmp2);

		g2d.setStroke(new BasicStroke(1.0f));
		// Antialiasing is left off on this Graphics afterwards, and later drawing inherits that
		// until drawStrings turns it back on.
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	}



	/**
	 * Mode 1 offsets the black shadow down one pixel and mode 2 right one pixel; any other mode
	 * draws only the white line.
	 */
	private void drawWire(int x1, int y1, int x2, int y2, int mode, Graphics g)
	{
		g.setColor(Color.white);
		g.drawLine(x1, y1, x2, y2);
		if (mode==1)
		{
			g.setColor(Color.black);
			g.drawLine(x1, y1+1, x2, y2+1);
		}
		else if (mode==2)
		{
			g.setColor(Color.black);
			g.drawLine(x1+1, y1, x2+1, y2);
		}
	}

	/**
	 * Places the marker by measuring xpos from the load end back toward the line input. For
	 * example, with lineLength 2, xpos 0.5, x[2] = 70 and x[3] = 360, tx1 = 360 - 0.25*290 = 287.
	 * Nothing is drawn when xpos lies outside 0..lineLength.
	 */
	public void drawRef(Graphics g)
	{
		if ((state.xpos<=state.lineLength) && (state.xpos>=0.0))
		{
			int tx1, tx2, ty1a, ty2a, ty1b, ty2b;
			tx1 = (int) (x[3] - (state.xpos/state.lineLength)*(x[3]-x[2]));
			ty1a = y[4]-5;
			ty2a = y[4]+15;
			tx2 = tx1;
			ty1b = y[0]-15;
			ty2b = y[0]+5;

			g.setColor(Color.black);
			// A black copy is drawn one pixel to the right first and the green marker over it,
			// giving the green arrows a shadow.
			g.drawLine(tx1+1, ty1a, tx2+1, ty2a);
			MaestroG.drawArrow(tx1+1, ty2a-5, 5, g);
			
			g.drawLine(tx1+1, ty1b, tx2+1, ty2b);
			MaestroG.drawArrow(tx1+1, ty1b+5, 6, g);	

			g.setColor(Color.green); 
			g.drawLine(tx1, ty1a, tx2, ty2a);
			MaestroG.drawArrow(tx1, ty2a - 5, 5, g);	
			g.drawLine(tx1, ty1b, tx2, ty2b);
			MaestroG.drawArrow(tx1, ty1b+5, 6, g);
		}
	}

	/**
	 * The axis runs 15 pixels below the bottom wire, with ticks at the line input and the load,
	 * and labels the load tick as d = 0.
	 */
	private void drawAxis(Graphics g)
	{
		int ytmp = y[0]+15;
		g.setColor(Color.black);
		g.drawLine(x[4], ytmp, x[0], ytmp);

		g.drawLine(x[2], ytmp-4, x[2], ytmp+4);
		g.drawLine(x[3], ytmp-4, x[3], ytmp+4);
		
		MaestroG.drawArrow(x[0], ytmp, 8, g);
		g.setFont(new Font("SansSerif", Font.PLAIN,11));
		FontMetrics fm;
		fm = g.getFontMetrics();
		
		g.setColor(Color.white);
		g.drawString("d = 0",x[3]-10,ytmp+fm.getHeight()+2);
		// Leaves a 12-point plain font set on the Graphics for the drawing that follows.
		g.setFont(new Font("SansSerif", Font.PLAIN,12));
	}

	/**
	 * Writes every numeric label. Each physical length is shown in a unit picked from its
	 * magnitude: nm, µm, mm, m, km, then km scaled by 10^3 or 10^6.
	 */
	private void drawStrings(Graphics g)
	{
		Graphics2D g2d = (Graphics2D)g;
		g.setColor(Color.white);
		FontMetrics fm;
		fm = g.getFontMetrics();

		g.setFont(symbolfont);
		alpha = "\u03b1";
		lambda = "\u03bb";
		Ohm = "\u03a9";
		infinity = "\u221e";
		Gamma = "\u0393";
		epsilon = "\u03b5"; // small Greek epsilon

		g.setFont(normalfont);
		fm = g.getFontMetrics();

		int xd;
		int yd;
		int range;

		xd = getSize().width/3+1;
		yd = 20;
		int dx = 35;

		// xpos is in wavelengths, so this product is the distance in metres; for example, 0.25
		// times 0.5 m is 0.125 m, shown as 125 mm.
		double testlength = state.xpos * state.wavelength;

		// Sets the decimal places for d in wavelengths, one fewer for each tenfold step in
		// lineLength: below 1 gives 7, 25 gives 5, and 100000 or more gives 1.
		range = 7;
		
		if (state.lineLength < 1.0)
			range = 7;
		else if (state.lineLength >= 1.0 && state.lineLength < 10.0)
			range = 6;
		else if (state.lineLength >= 10.0 && state.lineLength < 100.0)
			range = 5;
		else if (state.lineLength >= 100.0 && state.lineLength < 1000.0)
			range = 4;
		else if (state.lineLength >= 1000.0 && state.lineLength < 10000.0)
			range = 3;
		else if (state.lineLength >= 10000.0 && state.lineLength < 100000.0)
			range = 2;
		else if (state.lineLength >= 100000.0)
			range = 1;
	
		yd--;
		xd = getSize().width/3;

		g.setColor(Color.green);
			
		// Zero is handled by the metre branch below; a negative distance matches no branch, so no
		// d label is drawn.
		if ((testlength < 1.00E-09) &&  (testlength > 0.0)) 
		{
			MaestroG.subscripterSymMiddle2("d  = " + MaestroA.rounder(state.xpos, range), "", "", 
					lambda, "  = " + MaestroA.rounder(state.xpos * state.wavelength * 1.0e9, 8) +" nm", g, 11, xd+dx, yd);
		}

		else if ((testlength < 1.00E-06) &&  (testlength >= 1.00E-09)) {
			MaestroG.subscripterSymMiddle2("d  = " + MaestroA.rounder(state.xpos, range), "", "", 
					lambda, "  = " + MaestroA.rounder(state.xpos * state.wavelength * 1.0e9, 4) +" nm", g, 11, xd+dx, yd);
		}

		else if ((testlength < 1.00E-03) &&  (testlength >= 1.00E-06)) {
			MaestroG.subscripterSymMiddle2("d  = " + MaestroA.rounder(state.xpos, range), "", "", 
					lambda, "  = " + MaestroA.rounder(state.xpos * state.wavelength * 1.0e6, 4) +" \u00b5m", g, 11, xd+dx, yd);
		}

		else if ((testlength < 1.00E00) &&  (testlength >= 1.00E-03)){
			MaestroG.subscripterSymMiddle2("d  = " + MaestroA.rounder(state.xpos, range),"","",
					lambda, "  = " + MaestroA.rounder(state.xpos * state.wavelength * 1.0e3, 4) +" mm", g, 11, xd+dx, yd);
		}

		else if (((testlength < 1.00E03) && (testlength >= 1.00E00)) || testlength == 0.0) {
			MaestroG.subscripterSymMiddle2("d  = " + MaestroA.rounder(state.xpos, range),"","",
					lambda, "  = " + MaestroA.rounder(state.xpos * state.wavelength, 6) +" m", g, 11, xd+dx, yd);
		}

		else if ((testlength >= 1.00E03) && (testlength < 1.00E06)) {
			MaestroG.subscripterSymMiddle2("d  = " + MaestroA.rounder(state.xpos, range),"","",
					lambda, "  = " + MaestroA.rounder(state.xpos * state.wavelength/1.0e3, 4) +" km", g, 11, xd+dx, yd);
		}

		else if ((testlength >= 1.00E06) && (testlength < 1.00E09)) {
			// From 1e6 m upward the value is given in km with a superscript power; for example,
			// 2.5e6 m is divided by 1e6 and shown as 2.5 x 10^3 km.
			MaestroG.superscripterSymFirst("d  = " + MaestroA.rounder(state.xpos, range),lambda, "  = " +
					MaestroA.rounder(state.xpos * state.wavelength/1.0e6, 4) + " x 10", "3"," km", g, 11, xd+dx,yd);
		}

		else if (testlength >= 1.00E09) {
			MaestroG.superscripterSymFirst("d  = " + MaestroA.rounder(state.xpos, range),lambda, "  = " 
					+ MaestroA.rounder(state.xpos * state.wavelength/1.0e9, 4) + " x 10", "6"," km", g, 11,xd+dx,yd);
		}

		// Antialiasing was last turned off in drawConnect, so it is turned back on here.
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON); // for the Impedance Z0 text.
		g.setColor(Color.white);

		// Characteristic Impedance
		int xZ0 = getSize().width/3+dx;
		int yZ0 = y[2]-10;
		MaestroG.subscripterSymMiddle2("Z","0"," = " + state.Z0.toString(0, 3) + "   ", Ohm,"", g, 12, xZ0, yZ0);

		// Relative Permittivity (epsilon_r)
		int xeps = getSize().width/3+dx;
		int yeps = yZ0 + 25;
		MaestroG.subscripterSymFirst2(epsilon,"r"," = " + MaestroA.rounder(state.epsilon_r, 4), g,12,xeps+3,yeps);		

		g.setFont(normalfont);
		fm = g.getFontMetrics();

		// Frequency and wavelength share a column two thirds across the canvas.
		int x0 = 2*getSize().width/3;
		int y0 = y[2]-10;

		// Frequency (f)
		double frequency = state.frequency;

		// Picks Hz, kHz, MHz, GHz or THz by decade; for example, 2.45e9 gives 2.45 GHz. Values of
		// 1e15 and above stay in THz, as in the preceding branch.
		if (frequency < 1e3)
		{
			double f_normalized = frequency;
			g.drawString("    =  " + MaestroA.rounder(f_normalized,6) + "  Hz", x0, y0);

		}
		else if (frequency < 1e6 && frequency >= 1e3)
		{
			double f_normalized = frequency/1e3;
			g.drawString("    =  " + MaestroA.rounder(f_normalized,6) + "  kHz", x0, y0);
		}
		else if (frequency < 1e9 && frequency >= 1e6)
		{
			double f_normalized = frequency/1e6;
			g.drawString("    =  " + MaestroA.rounder(f_normalized,6) + "  MHz", x0, y0);
		}
		else if (frequency < 1e12 && frequency >= 1e9)
		{
			double f_normalized = frequency/1e9;
			g.drawString("    =  " + MaestroA.rounder(f_normalized,6) + "  GHz", x0, y0);
		}
		else if (frequency < 1e15 && frequency >= 1e12)
		{
			double f_normalized = frequency/1e12;						
			g.drawString("   =  " + MaestroA.rounder(f_normalized,6) + "  THz", x0, y0);
		}
		else
		{
			double f_normalized = frequency/1e12;						
			g.drawString("    =  " + MaestroA.rounder(f_normalized,6) + "  THz", x0, y0);
		}

		// The f symbol is drawn after the value, into the blank space the value string leaves at
		// its start.
		MaestroG.subscripterIT("f","","",g,12,x0-2,y0); 

		// Wavelength
		int ylambda = y0+25;
		MaestroG.subscripterSanSym2("","","","" + lambda,g,12,x0-5,ylambda);

		testlength = state.wavelength;

		g.setFont(normalfont);
		fm = g.getFontMetrics();

		// Same unit thresholds as the d label, but applied to the wavelength itself.
		if ((testlength < 1.00E-09) &&  (testlength > 0.0))
		{
			g.drawString("    = " + MaestroA.rounder(state.wavelength * 1.0e9, 8) +"  nm", x0, ylambda);
		}

		else if ((testlength < 1.00E-06) &&  (testlength >= 1.00E-09))
		{
			g.drawString("    = " + MaestroA.rounder(state.wavelength * 1.0e9, 4) +"  nm", x0, ylambda);
		}

		else if ((testlength < 1.00E-03) && (testlength >= 1.00E-06))
		{
			g.drawString("    = " + MaestroA.rounder(state.wavelength * 1.0e6, 4) +"  \u00b5m", x0, ylambda);
		}
		else if ((testlength < 1.00E00) &&  (testlength >= 1.00E-03))
		{
			g.drawString("    = " + MaestroA.rounder(state.wavelength * 1.0e3, 4) +"  mm", x0, ylambda);
		}
		else if (((testlength < 1.00E03) && (testlength >= 1.00E00)) || testlength == 0.0)
		{ 
			g.drawString("    = " + MaestroA.rounder(state.wavelength, 6) +"  m", x0, ylambda);
		}
		else if ((testlength >= 1.00E03) && (testlength < 1.00E06)) 
		{
			g.drawString("    = " + MaestroA.rounder(state.wavelength/1.0e3, 4) +"  km", x0, ylambda);
		}
		else if ((testlength >= 1.00E06) && (testlength < 1.00E09)) 
		{
			MaestroG.superscripter("    = " +  MaestroA.rounder(state.wavelength/1.0e6, 4) + " x 10","3"," km", g, 12,x0,ylambda);
		}
		else if (testlength >= 1.00E09) 
		{
			MaestroG.superscripter("= " +  MaestroA.rounder(state.wavelength/1.0e9, 4) + " x 10","6"," km", g, 12,x0,ylambda);

		}

		
		// Generator voltage and impedance sit just right of the line input, below and above the
		// middle of the diagram.
		MaestroG.subscripterWavy("V", "g", " = " + state.generator.getVg().toString() + "  V", g, 12, x[2]+5, y[2]+13);	
		MaestroG.subscripterSymMiddle2("Z","g"," = " + state.generator.getZg().toString() + "   ", Ohm,"", g, 12, x[2]+5, y[2]-10);

		// Used only to measure the label's width, so the metric length can start just after the d
		// label drawn below.
		String tempo = new String("  d =  " + MaestroA.rounder(state.lineLength, 6) + " " + lambda);
		
		MaestroG.subscripterSymMiddle2("  d =  " + MaestroA.rounder(state.lineLength, 6)+" ", "","", lambda, "", g, 11, x[2]-10, getSize().height-3); 
		

		
		g.setFont(normalfont11);

		fm = g.getFontMetrics();

		// Converts line length from wavelengths to metres and picks units with the same thresholds
		// as above.
		testlength = state.lineLength * state.wavelength;
		if ((testlength < 1.00E-09) &&  (testlength > 0.0)) {
			g.drawString("=  " + MaestroA.rounder(state.lineLength * state.wavelength * 1.0e9, 8) 
					+" nm", x[2]-2+fm.stringWidth(tempo),  getSize().height-3);
		}
		else if ((testlength < 1.00E-06) &&  (testlength >= 1.00E-09)) {
			g.drawString("=  " + MaestroA.rounder(state.lineLength * state.wavelength * 1.0e9, 4) 
					+" nm", x[2]-2+fm.stringWidth(tempo),  getSize().height-3);	
		}
		else if ((testlength < 1.00E-03) &&  (testlength >= 1.00E-06)) {
			g.drawString("=  " + MaestroA.rounder(state.lineLength * state.wavelength * 1.0e6, 4) 
					+" \u00b5m", x[2]-2+fm.stringWidth(tempo), getSize().height-3);
		}
		else if ((testlength < 1.00E00) &&  (testlength >= 1.00E-03)){
			g.drawString("=  " + MaestroA.rounder(state.lineLength * state.wavelength * 1.0e3, 4) 
					+" mm", x[2]-2+fm.stringWidth(tempo), getSize().height-3);
		}
		else if (((testlength < 1.00E03) &&  (testlength >= 1.00E00)) || testlength == 0.0) {
			g.drawString("=  " + MaestroA.rounder(state.lineLength * state.wavelength, 6) 
					+ " m", x[2]-2 +fm.stringWidth(tempo), getSize().height-3);
		}
		else if ((testlength < 1.00E06) && (testlength >= 1.00E03 )){
			g.drawString("=  " + MaestroA.rounder(state.lineLength * state.wavelength/1.0e3, 4) 
					+" km", x[2]-2+fm.stringWidth(tempo), getSize().height-3);
		}
		else if ((testlength < 1.00E09) && (testlength >= 1.00E06 )){
			MaestroG.superscripter("=  " + MaestroA.rounder(state.lineLength * state.wavelength/1.0e6, 4) + " x 10", "3"," km", g, 11, x[2]-2+fm.stringWidth(tempo), getSize().height-3);
		}
		else if (testlength >= 1.00E09) {
			MaestroG.superscripter("=  " + MaestroA.rounder(state.lineLength * state.wavelength/1.0e9, 4) + " x 10","6"," km", g, 11, x[2]-2+fm.stringWidth(tempo),getSize().height-3);
		}

		// Load impedance ZL
		int xZL = getSize().width*75/100;
		int yZL = y[4]-10;
		// A zero admittance is checked before a zero impedance, so an open circuit shows infinity
		// rather than a numeric ZL.
		if (Complex.Real(state.YL) == 0.0 && 
			Complex.Imaginary(state.YL) == 0.0)
		{	
			MaestroG.subscripterInfinityThree("Z","L"," =  ","","     (Open Circuit)", g, 12, xZL+5, yZL);	
		}
		else if (Complex.Real(state.ZL) == 0.0 && Complex.Imaginary(state.ZL) == 0.0)
		{
			MaestroG.subscripter("Z","L"," = 0    ( Short Circuit )", g, 12, xZL+5, yZL);
		}
		else {
			MaestroG.subscripterSymMiddle2("Z","L"," = " +  state.ZL.toString(0, 3) + "   ", 
					Ohm, "", g, 12, xZL+5, yZL);
		}
	}

	/**
	 * Each click flips IsFocusOn and asks for a repaint.
	 */
	public void mouseClicked(MouseEvent evt){
		if (IsFocusOn)	
		{
			IsFocusOn = false;
			repaint();
		}
		else
		{
			IsFocusOn = true;
			repaint();		
		}
	}

	/**
	 * Entering sets IsTopoOn and leaving clears it, each followed by a repaint.
	 */
	public void mouseEntered(MouseEvent evt){
		IsTopoOn = true;
		repaint();
	}
	
	public void mouseExited(MouseEvent evt){
		IsTopoOn = false;
		repaint();
	}
	
	public void mousePressed(MouseEvent evt){
	}
	
	public void mouseReleased(MouseEvent evt){
	}
}
