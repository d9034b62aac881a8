/*
 * Draws a line plot of sampled data on an AWT canvas: a blue main curve, an optional pair of
 * magenta envelope curves, a red zero line and a green vertical marker. plot copies the caller's
 * data into the canvas's own arrays, and ignition picks the axis ranges and turns every sample
 * into pixel coordinates; a resize repeats that mapping. paint rebuilds the off-screen image when
 * the size changes and draws axes, labels and curves into it through drawGraph. update handles
 * repeated redraws: it can erase the previous curve by drawing it in the background colour, then
 * stores the current pixel arrays as the previous ones. The synchronized setters only change
 * fields that the next paint, update or ignition reads.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

/**
 * The constructor registers the canvas as its own component listener, so a resize remaps the data
 * to the new size.
 */
public class TransGraphCanvas2 extends Canvas implements ComponentListener {

	private static final Color bgcolor = new Color(246,246,246); 
	private static final Color maroon = new Color(185,50,50); 

	private double ymax,ymin,xmax,xmin;
	/**
	 * While a flag is true, ignition keeps the bound given by its setter instead of taking it from
	 * the data; reset clears all four.
	 */
	private boolean IsYRangeMaxSet,IsYRangeMinSet,IsXRangeMaxSet,IsXRangeMinSet;		
	/**
	 * The plot area lies inside these pixel margins, and the axes, the mapping and the label
	 * positions are all measured from them.
	 */
	private int LeftMargin = 65,
	RightMargin = 35, 
	TopMargin = 20, 
	BottomMargin = 20;
	/**
	 * Only drawAxis sets WIDTH, HEIGHT and VPos, so update's clip and clear rectangles use the
	 * sizes from the last drawAxis call; before any paint they are zero.
	 */
	private int WIDTH,HEIGHT;			
	private String X1,X2,Y1,Y2,Y3,Y4,TITLE,UNITS,LABELY, VALUE;	
	private Image im;
	private Graphics buf;
	private int VPos = 0;
	private int Flag;

	//Fonts
	public static Font TitleFontSe;			
	/**
	 * Static, so every canvas shares these fonts; drawLabels reads them on each paint.
	 */
	public static Font LabelFont;
	public static Font LabelFontIT2; 
	public static Font LabelFontITsmall;

	//Graph arrays
	private double[] x,y,ySWP,ySWPmin;	
	protected double xpos,xposref;
	protected int tx1;
	/**
	 * ignition derives these pixel coordinates from the data arrays. xx_old and yy_old hold the
	 * curve drawn last, which update either greys out in trace mode or erases with the background
	 * colour.
	 */
	private int[] xx , yy, yySWP, yySWPmin, xx_old, yy_old;
	private int N;

	//Miscelaneous
	private int lab_flag = 1;  
	private boolean IsTraceOn,IsCleanUpOn,IsDynamic,IsBackDark,IsEnvelope; 

	public TransGraphCanvas2() { 
		// The 301 default samples serve until plot replaces every array with arrays sized to the
		// caller's data.
		N = 301;
		// Before layout the canvas size is zero, so this gives -RightMargin; drawRef overwrites
		// tx1 with the mapped marker position.
		tx1 = getSize().width - RightMargin;
		xpos = 0;
		xposref = 0;
		Flag = 0;
		setBackground(bgcolor);

		//Default values graph
		xmax = 1;
		xmin = 0;
		ymax = 2;
		ymin = -2;		
		X1 = "l";
		X2 = "0";
		Y1 = "  ";
		Y2 = "  ";
		TITLE = "  ";
		UNITS = "  ";
		LABELY = "   ";
		VALUE = "   ";
		
		IsBackDark = false;

		IsYRangeMaxSet = false;	
		IsYRangeMinSet = false;		
		IsXRangeMaxSet = false;	
		IsXRangeMinSet = false;
		IsTraceOn = false;
		IsCleanUpOn = false;
		IsDynamic = false;
		IsEnvelope = true;

		try {
			x = new double[N];
			y = new double[N];
			ySWP = new double[N];
			ySWPmin = new double[N];
			xx = new int[N];
			yy = new int[N];
			yySWP = new int[N];
			yySWPmin = new int[N];
			xx_old = new int[N];
			yy_old = new int[N];			
		}catch (Exception e) {
			e.printStackTrace(); 
		}

		// x holds the sample index and every y series starts at zero, so a resize before any plot
		// maps this placeholder data.
		for (int i=0; i < x.length; i++) {
			x[i] = i;
			y[i] = 0;
			ySWP[i] = 0;
			ySWPmin[i] = 0;
		}
		addComponentListener(this);
	}

	public void paint(Graphics g) { 	
		// The off-screen buffer is made again whenever the canvas size differs from the image's.
		if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
			im = createImage(getSize().width,getSize().height);
			buf = im.getGraphics();
			drawGraph(buf);
		}
		else drawGraph(buf);
		g.drawImage(im,0,0,null); 
	} 

	public void drawGraph(Graphics g) {
		// In dynamic mode the buffer is not cleared, so earlier curves stay in the image under the
		// new one.
		if (!IsDynamic)	g.clearRect(0,0,getSize().width - 1,getSize().height - 1);
		// Runs first so VPos, WIDTH and HEIGHT are current before the labels and the zero line are
		// placed.
		drawAxis(g);
		// Builds the Y1 and Y2 strings that drawLabels writes next.
		labelDetect();
		drawLabels(g);
		drawZeroLine(g);
		drawPoints(g,1);
		// Drawn again so the axis lines stay on top of curves that touch the plot border.
		drawAxis(g);
		drawRef(g);
	}

	/**
	 * Reads getSize, so the pixel arrays are valid only for the size at the last call; plot and
	 * componentResized both call it.
	 */
	private void ignition() {
		N = x.length;	
		if (!IsYRangeMaxSet) ymax = MaestroA.getMax(y);
		if (!IsYRangeMinSet) ymin = MaestroA.getMin(y);
		if (!IsXRangeMaxSet) xmax = x[x.length-1];
		if (!IsXRangeMinSet) xmin = x[0];
		MaestroA.confiner(x,xmax,xmin);
		MaestroA.confiner(y,ymax,ymin);

		// For example, all-zero data gives a top of 0.001 so the range is not empty, while ymax
		// and ymin both equal to 3 or both -3 give -3 to 3.
		if (ymax == 0 & ymin == 0) ymax = 0.001; 
		else if (ymax == ymin) { ymax = Math.abs(ymax); ymin = -ymax; } // constant data: a range symmetric about zero

		// Sample i goes to slot N-1-i, so the pixel arrays hold the data in reverse order; with N
		// of 301, sample 0 fills index 300. plot keeps xx.length equal to N.
		for (int i=0;i<xx.length;i++) {	
			xx[(N-1)-i] = (int) MaestroA.mapper(x[i],LeftMargin+1,getSize().width - RightMargin,xmax,xmin);
			yy[(N-1)-i] = (int) MaestroA.mapper(y[i],TopMargin+1,getSize().height - BottomMargin - 1,ymax,ymin);
			yySWP[(N-1)-i] = (int) MaestroA.mapper(ySWP[i],TopMargin+1,getSize().height - BottomMargin - 1,ymax,ymin);
			yySWPmin[(N-1)-i] = (int) MaestroA.mapper(ySWPmin[i],TopMargin+1,getSize().height - BottomMargin- 1,ymax,ymin);
		}
	}

	/**
	 * tipo 1 draws the current curves; tipo 2 draws the previous curve in the background colour to
	 * erase it.
	 */
	private void drawPoints(Graphics g,int tipo){
		Graphics2D g2d = (Graphics2D) g;
		switch (tipo) {
		case 1:{
			if (IsEnvelope) {
				g.setColor(Color.magenta);
				g.drawPolyline(xx,yySWP,xx.length);
				g.drawPolyline(xx,yySWPmin,xx.length);
			}
			// In trace mode the previous curve is drawn in light grey first, and the envelope and
			// blue curve are drawn again on top of it.
			if (IsTraceOn) {
				g.setColor(Color.lightGray);
				g.setColor(new Color(220,220,220));
				g.drawPolyline(xx_old,yy_old,xx_old.length);

				if (IsEnvelope) {
					g.setColor(Color.magenta);
					g.drawPolyline(xx,yySWP,xx.length);
					g.drawPolyline(xx,yySWPmin,xx.length);
				}

				g.setColor(Color.blue);
				g.drawPolyline(xx,yy,xx.length);
				drawZeroLine(g);
			}
			else {
				if (IsEnvelope) {
					g.setColor(Color.magenta);
					g.drawPolyline(xx,yySWP,xx.length);
					g.drawPolyline(xx,yySWPmin,xx.length);
				}
				g.setColor(Color.blue);
				g.drawPolyline(xx,yy,xx.length);
				drawZeroLine(g);
			} 
			break;
		}
		// The zero line is redrawn because the erase may have painted over it.
		case 2:{
			g.setColor(bgcolor);
			g.drawPolyline(xx_old,yy_old,xx_old.length);
			drawZeroLine(g);
			break;
		}
		}
	}

	/**
	 * Besides drawing the axis lines, sets VPos, WIDTH and HEIGHT, which the zero line, the labels
	 * and update read.
	 */
	private void drawAxis(Graphics g) {
		VPos = getSize().height - BottomMargin;	
		WIDTH = getSize().width - LeftMargin - RightMargin;
		HEIGHT = VPos - TopMargin;

		g.setColor(Color.black);				
		g.drawLine(LeftMargin - 5,VPos,getSize().width - RightMargin + 5,VPos);		
		g.drawLine(LeftMargin,TopMargin,LeftMargin,VPos + 5);
		g.drawLine(getSize().width - RightMargin,TopMargin,getSize().width - RightMargin,VPos + 5);
		g.drawLine(LeftMargin,TopMargin,LeftMargin - 5,TopMargin);
		g.drawLine(getSize().width - RightMargin,TopMargin,getSize().width - RightMargin + 5,TopMargin);

	}

	private void labelDetect() {		
		double tempmax = 0;
		double ymax = Math.abs(this.ymax); // the scale follows the magnitude; the sign is put back below
		// This scales ymax by a power of 1000 so the top label reads in the 1 to 1000 range. For
		// example, ymax 2500 gives 2.5, ymax 0.004 gives 4, and ymax -0.004 gives -4.
		if (ymax >= 1 & ymax < 1e3 |ymax == 0) tempmax = ymax;
		else if (ymax < 1e6 & ymax >= 1e3) tempmax = 1e-3*ymax;
		else if (ymax >= 1e6) tempmax = ymax*1e-6;
		else if (ymax < 1 & ymax >= 1e-3) tempmax = ymax*1e3;
		else if (ymax < 1e-3 & ymax >= 1e-6) tempmax = ymax*1e6;
		else if (ymax < 1e-6 & ymax >= 1e-9) tempmax = ymax*1e9;
		else if (ymax < 1e-9 & ymax >= 1e-12) tempmax = ymax*1e12;
		else if (ymax < 1e-12 & ymax >= 1e-15) tempmax = ymax*1e15;
		else if (ymax < 1e-15) tempmax = ymax*1e18;
		if (this.ymax < 0) tempmax = -tempmax;

		// Y1 and Y2 are the strings drawLabels puts at the top and bottom of the y axis. For ymax
		// 2500 and ymin -1000 the factor is 2.5/2500, so Y2 comes from -1000*2.5/2500 = -1.
		Y1 = String.valueOf(MaestroA.rounder(tempmax,3))+ " ";

		// The bottom label is ymin in the scale of the top one; for a range symmetric about zero it
		// is -tempmax.
		if (ymin == 0) Y2 = String.valueOf(MaestroA.rounder(ymin,3))+ " ";
		else Y2 = String.valueOf(MaestroA.rounder(this.ymax == 0 ? ymin : ymin*tempmax/this.ymax,3))+ " ";

		Y3 = "_";
		Y4 = "|";
	}

	private void drawLabels(Graphics g) {	

		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(Color.black);
		// The left and top margins are cleared first, so old labels do not show through in the
		// reused buffer.
		g.clearRect(0,0,LeftMargin - 1,getSize().height - 1);
		g.clearRect(0,0,getSize().width - 1,TopMargin - 1);

		g.setFont(LabelFontIT2);
		FontMetrics fm = g.getFontMetrics();
		String tmp = X1;	
		g.drawString(tmp,LeftMargin + 3,getSize().height - 3);

		g.setFont(LabelFont);
		fm = g.getFontMetrics();	
		//Ref
		g.drawString("0.0",40,getSize().height/2);

		tmp = X2;		
		// X2 is centred under the right end of the x axis, one text height below it.
		g.drawString(tmp,getSize().width - RightMargin - fm.stringWidth(tmp)/2 + 1,VPos + fm.getHeight() + 2);		
		tmp = Y1;		
		// Each y label ends 10 pixels left of the axis; the top label sits on the TopMargin
		// baseline and the bottom label on VPos.
		g.drawString(tmp,LeftMargin - fm.stringWidth(tmp) - 10,TopMargin);		
		tmp = Y2;		
		g.drawString(tmp,LeftMargin - fm.stringWidth(tmp) - 10,VPos);
		tmp = LABELY;
		g.setFont(LabelFontITsmall);


		//Symbols Small
		String alpha = "\u03b1";
		String lambda = "\u03bb";
		String Ohm = "\u03a9";
		String infinity = "\u221e";
		String Gamma = "\u0393";

		int newx = 8;
		int newy = 2*getSize().height/9;

		// A lab_flag other than 1, 2 or 3 draws neither the left label nor the top-right label.
		if (lab_flag==1) {
			MaestroG.subscripterIT2("v","","( d, t )",g,12,newx,newy);
			tmp = LABELY;
			MaestroG.subscripterSpecialSubSupSub("2 |V","o","+","|","","","","",g,12,getSize().width - RightMargin - fm.stringWidth(tmp) - 5,TopMargin-5);
		} else if (lab_flag == 2) {
			MaestroG.subscripterIT2("i","","( d, t )",g,12,newx,newy);
			MaestroG.subscripterSpecialSubSupSub("2 |V","o","+","|","","/ Z","0","",g,12,getSize().width - RightMargin - fm.stringWidth(tmp) - 5,TopMargin-5);
		}else if (lab_flag == 3) {
			MaestroG.subscripterIT2("p","","( d, t )",g,11,newx,newy);
			MaestroG.subscripterSpecialSubSupSub("|V","o","+","|\u00b2","","/ Z","0","",g,12,getSize().width - RightMargin - fm.stringWidth(tmp) - 5,TopMargin-5);
		} 
		//UNITS		
		g.setFont(TitleFontSe);
		tmp = UNITS;
		g.drawString(tmp,10,getSize().height/3);
		tmp = VALUE;
		// VALUE is drawn only when it has at least four characters after trimming; when its fourth
		// character is I, "(d)" is inserted after it, so "MaxI=2" becomes "MaxI(d)=2".
		if (VALUE.trim().length() >= 4 ) {
			if (VALUE.substring(3,4).equals("I")) tmp = VALUE.substring(0,4) + "(d)" + VALUE.substring(4);
			g.drawString(tmp,4*getSize().width/10-200,TopMargin-7);	
		}		
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(Color.green);
		// The green dot with a black outline sits 10 pixels left of where the VALUE text starts.
		MaestroG.fillCircle(4*getSize().width/10-210,TopMargin-12,6,g);
		g.setColor(Color.black);
		MaestroG.drawCircle(4*getSize().width/10-210,TopMargin-12,6,g);
		// Antialiasing is switched off again because the hint stays on this Graphics, which later
		// curve drawing reuses.
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
	}

	private void drawZeroLine(Graphics g) {
		// The zero line is mapped against TopMargin and VPos, so it relies on VPos from the last
		// drawAxis call.
		int myY = (int) MaestroA.mapper(0.0,TopMargin,VPos,ymax,ymin);
		g.setColor(Color.red);
		g.drawLine(LeftMargin+1,myY,getSize().width-RightMargin-1,myY);
	}

	public void drawRef(Graphics g) {	
		// Outside dynamic mode the marker follows xpos at once; in dynamic mode xposref keeps the
		// position it had when dynamic mode began.
		if (!IsDynamic)	xposref = xpos;
		// The marker is drawn only when its position lies within xmin to xmax inclusive.
		if (xposref <= xmax & xposref >= xmin)					
		{		
			tx1 = (int) MaestroA.mapper(xposref,LeftMargin+1,getSize().width - RightMargin,xmax, xmin);
			int ty1 = TopMargin;
			int tx2 = tx1;
			int ty2 = getSize().height - BottomMargin;	
			if (xposref==0)	g.setColor(Color.green);
			else g.setColor(Color.green);
			g.drawLine(tx1,ty1,tx2,ty2);
		}	
	}

	/**
	 * Stored bounds keep their values until the next ignition takes all four from the data again;
	 * envelope, dynamics and label settings are left unchanged.
	 */
	public synchronized void reset() {       
		IsYRangeMaxSet = false;	
		IsYRangeMinSet = false;		
		IsXRangeMaxSet = false;	
		IsXRangeMinSet = false;
		IsTraceOn = false;
		IsCleanUpOn = false; 
	}

	public synchronized void cleanUp() {       
		// The next update clears the plot interior once and then resets the flag.
		IsCleanUpOn = true;
	}

	/**
	 * Only ignition reads the bound, so it takes effect at the next plot or resize.
	 */
	public synchronized void setYRangeMax(double ymax) {
		this.ymax = ymax;
		IsYRangeMaxSet = true;
	}

	public synchronized void  setYRangeMin(double ymin) {
		this.ymin = ymin;
		IsYRangeMinSet = true;
	}

	public synchronized void  setXRangeMax(double xmax) {
		this.xmax = xmax;
		IsXRangeMaxSet = true;
	}

	public synchronized void  setXRangeMin(double xmin) {
		this.xmin = xmin;
		IsXRangeMinSet = true;
	}	

	/**
	 * clean_memory fills the stored previous curve with y 1000, so that curve is no longer the
	 * last one drawn.
	 */
	public synchronized void setTrace(boolean IsTraceOn) {
		this.IsTraceOn = IsTraceOn;
		clean_memory();
	}

	public synchronized void setDynamics(boolean IsDynamic) {
		this.IsDynamic = IsDynamic;
	}

	/**
	 * Outside dynamic mode the whole buffered image is painted first, and then the curves are
	 * drawn straight onto g. In dynamic mode with trace on, drawing is clipped to the plot
	 * interior. push runs last, so the next call treats this curve as the previous one.
	 */
	public void update(Graphics g) {
		if (!IsDynamic)	paint(g);	
		if (IsDynamic & IsTraceOn) g.clipRect(LeftMargin+1,TopMargin+1,WIDTH-1,HEIGHT-1);
		if (IsCleanUpOn){
			g.clearRect(LeftMargin+1,TopMargin+1,WIDTH-1,HEIGHT-1);
			IsCleanUpOn = false;
		}
		drawZeroLine(g);	
		// Without trace the old curve is erased before the new one is drawn; with trace,
		// drawPoints greys it instead.
		if (!IsTraceOn) drawPoints(g,2);
		drawPoints(g,1);
		drawRef(g);
		push();
	}

	/**
	 * The other three arrays must be at least as long as xdata. The data is copied element by
	 * element into new arrays, so later changes to the caller's arrays do not reach the plot; the
	 * previous-curve arrays are resized only by push and clean_memory.
	 */
	public void plot(double[] xdata, double[] ydata, double[] ySWPdata, double[] ySWPmindata) {		
		N = xdata.length;
		x = new double[N];
		y = new double[N]; 
		ySWP = new double[N];
		ySWPmin = new double[N];
		xx = new int[N];
		yy = new int[N];	
		yySWP = new int[N];
		yySWPmin = new int[N];
		for (int i=0;i<N;i++) {
			x[i] = xdata[i]; 
			y[i] = ydata[i];
			ySWP[i] = ySWPdata[i];
			ySWPmin[i] = ySWPmindata[i];
		}
		// ignition fills the pixel arrays before repaint, so the paint that follows sees mapped
		// data.
		ignition();
		repaint(); 	
	}

	/**
	 * Keeps a copy of the pixel curve just drawn, making new arrays when the sample count has
	 * changed.
	 */
	private void push() {
		if (xx.length!=xx_old.length) {
			xx_old = new int[xx.length];	
			yy_old = new int[xx.length];	
		}
		for (int i=0;i<xx.length;i++){
			xx_old[i] = xx[i];
			yy_old[i] = yy[i];
		}
	}

	private void clean_memory() {
		// Makes new arrays the same way push does, then sets every stored y to 1000 while keeping
		// the current x positions.
		if (xx.length!=xx_old.length) {
			xx_old = new int[xx.length];	
			yy_old = new int[xx.length];	
		}
		for (int i=0;i<xx.length;i++){
			xx_old[i] = xx[i];
			yy_old[i] = 1000;
		}
	}

	public synchronized void setTitle(String TITLE) {
		this.TITLE = TITLE;
	}

	public synchronized void setUnits(String UNITS) {
		this.UNITS = UNITS;
	}

	public synchronized void setLabelY(String LABELY) {
		this.LABELY = LABELY;
	}

	public synchronized void setLabFlag(int number) {
		//Type of label: 1->voltage	- 2->current	- 3->power
		lab_flag = number;
	}

	public synchronized void setValue(String VALUE) {
		this.VALUE = VALUE;
	}

	public synchronized void setEnvelope(boolean IsEnvelope) {
		this.IsEnvelope = IsEnvelope;
	}

	public void setXpos(double xpos) {
		this.xpos = xpos;
	}

	public synchronized void setFlag(int number) {
		Flag = number;
	}

	//ComponentListener methods: only a resize acts
	public void componentHidden(ComponentEvent evt) { }
	public void componentMoved(ComponentEvent evt) {	}
	public void componentResized(ComponentEvent evt) { ignition(); } // map the data to the new size
	public void componentShown(ComponentEvent evt) {	}
}
