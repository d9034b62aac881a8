/*
 * Renders a text panel of transmission-line results read from a shared Trans_State: the load
 * standing-wave ratio, the incident voltage wave amplitude in rectangular and polar form, the
 * distances to the first voltage maximum and minimum in wavelengths and in length units, and the
 * time-average power absorbed by the load and by Zg. paint draws everything into an off-screen
 * image the size of the canvas and then copies it to the screen in one step, and update goes
 * straight to paint. drawGraph works from top to bottom with a running y coordinate and only reads
 * the state, so the values shown are those in the state at paint time. Each number passes through
 * a ladder of range tests that picks a scale factor, a decimal count and a unit or power-of-ten
 * exponent before it is drawn with MaestroG helpers and MaestroA.rounder.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * AWT canvas that holds a Trans_State reference and draws its values as labelled text rows,
 * separated by horizontal lines.
 */
class SpaceIndependentCanvas extends Canvas {
	
	/**
	 * Both fonts are taken from Trans_OutputPanel, so text drawn here uses the same faces and
	 * sizes as that panel.
	 */
	public static final Font normalfont = Trans_OutputPanel.normalfont;
	public static final Font symbolfont = Trans_OutputPanel.symbolfont;
	/**
	 * Source of every value drawn; it is read again on each paint, so changes made to it show up
	 * on the next repaint.
	 */
	Trans_State state;
	
	public SpaceIndependentCanvas(Trans_State state) {
		this.state = state;
	}

	// To avoid flickering of the graphics.
	private Image im;
	/**
	 * Graphics of im; it is replaced together with im whenever the image is recreated, so drawing
	 * never targets an image of the old size.
	 */
	private Graphics buf;

	/**
	 * Both branches redraw the whole panel; the only difference is that a new buffer is created
	 * first when the canvas has been resized or nothing has been painted yet.
	 */
	public void paint(Graphics g) {
		// The off-screen image is made again whenever the canvas size differs from the image's.
		if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			drawGraph(buf);
		} else {
			drawGraph(buf);
		}
		// The finished frame is copied to the screen in one drawImage at the origin, so a
		// half-drawn panel is never visible.
		g.drawImage(im, 0, 0, null);
	}
	/**
	 * Component.update normally clears the area to the background before calling paint; skipping
	 * that avoids a blank flash, and the buffered image covers the whole canvas anyway.
	 */
	public void update(Graphics g)
	{	paint(g);
	}

	// draw graph
	public void drawGraph(Graphics g) {
		
		g.setFont(symbolfont);
		String alpha = "\u03B1";			// alpha
		String lambda = "\u03BB";			// lambda
		String Ohm = "\u03A9";				// Omega
		String infinity = "\u221E";
		String Gamma = "\u0393";
		
		g.setFont(normalfont);
		String plusj = " + j ";
		String minusj = " - j ";
		String plusr = "";
		String minusr = " - ";
		
		// The distance to the first maximum is the reflection phase divided by 4π, in wavelengths.
		// Example: Arg2 = π with positive load reactance gives dmax = 0.25 and dmin = 0.5; with
		// zero or negative reactance dmax = 0.75 and dmin = 0.5.
		float dmax, dmin;
		if (state.ZL.Imaginary() > 0.0) {
			dmax = (float)(state.GammaL.Arg2()/(4.0*Math.PI));
			dmin = dmax + 0.25f;
		}
		else {
			dmax = (float)(state.GammaL.Arg2()/(4.0*Math.PI)) + 0.5f;
			dmin = (float)(state.GammaL.Arg2()/(4.0*Math.PI)) + 0.25f;
		}

		// Subtracting half a wavelength leaves the voltage pattern unchanged, so these loops bring
		// values down to 0.5 or less; 0.75 becomes 0.25. They only subtract, so a value already at
		// or below 0.5 passes through unchanged.
		while (dmax > 0.5f) {
			dmax -= 0.5f;
		}
		while (dmin > 0.5f) {
			dmin -= 0.5f;
		}

		// The buffer is reused from one paint to the next, so the previous frame must be erased
		// before drawing on it.
		g.clearRect(0, 0, getSize().width - 1, getSize().height - 1);

		// The cast assumes the buffer graphics is a Graphics2D, which it needs for the
		// antialiasing hint that smooths all text and lines below.
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		
		// Fixed pixel offsets for the layout: x is the left margin, y the first baseline, and dx,
		// dxx and dxxx are horizontal offsets for labels and value columns.
		int x = 10;
		int y = 15;
		int dx = 80;
		int dxx = 15;
		int dxxx = 80;
		
		g.setFont(normalfont);
		FontMetrics fm = g.getFontMetrics();
		// dy is one text line of the normal font, and dyy adds 8 pixels of extra space around
		// separator lines and section headers.
		int dy = fm.getHeight();
		int dyy = dy + 8;
		
		g.setColor(Color.red);
		
		g.drawString("SWR", x + dxx , y + 15);
		g.setColor(Color.black);
		
		// SWR above 1e16 is drawn with the infinity helper; from 100 up to 1e16 it is rounded to 2
		// decimals, and from 1 up to 100 to 4 decimals.
		if (state.VSWR >= 1.0) {
			if (state.VSWR > 1e16) {
				MaestroG.subscripterInfinityTwo("= ", "", "", "", "            (load)",
						g, 11, x + dx, y + 15);
			}
			else if ( (state.VSWR >=100.00) && (state.VSWR <= 1.0e16) ) {
				g.drawString("= " + MaestroA.rounder(state.VSWR, 2) + "  (load)" , 
						x + dx , y + 15);
			}
			else {
				g.drawString("= " + MaestroA.rounder(state.VSWR, 4) + "  (load)" , 
						x + dx , y + 15);
			}
		}
		else {
			// An SWR below 1.0 is not drawn as a number; the row reads undefined, followed by a
			// note about the reflection coefficient magnitude exceeding 1.0.
			MaestroG.subscripterSymMiddle("= undefined   | ", "", "", Gamma, " | > 1.0",
					g, 11, x + dx, y + 15);
			// Puts normalfont back after the symbol helper so the text that follows is drawn in
			// the normal face.
			g.setFont(normalfont);
		}
		
		double VSWRin = (1.0 + Complex.Magnitude(state.Gammain) ) /
							(1.0 - Complex.Magnitude(state.Gammain) );
		
		// The separator sits a quarter of dyy plus 15 pixels below the SWR baseline and runs
		// across the width, 5 pixels in from each edge.
		g.setColor(Color.white);
		y += 3;
		g.drawLine(5, y + dyy/4 + 15, getSize().width - 5, y + dyy/4 + 15);
		
		y = y + dyy + 15;

		g.setColor(Color.red);
		g.drawString("Amplitude of Incident Voltage Wave  [ V ]", 
				x, y);
		g.setColor(Color.black);
		y = y + dy;

		// Label for the incident wave, drawn on the row below the red header, with the value
		// starting further right at xinit2.
		MaestroG.subscripterSpecialSubSup("V", "o", "+", "", g, 11,
				x + 60, y);

		double tempR = 0.0;			// Real part of complex numbers.
		double tempX = 0.0;			// Imaginary part of complex numbers.
		// Relative threshold: a part smaller than 1e-10 times the other part is treated as
		// rounding noise and shown as zero.
		double Tolerance = 1.0E-10;			// 1E-10
		int stepx = 0;
		
		// Left edge of the value column, shared by the rectangular row, the polar row and the
		// d(max) and d(min) rows.
		int xinit2 = x + dxxx;		// x-axis initial point of +/-
		
		
		// The real part gets no prefix when it is non-negative and " - " when it is negative; the
		// imaginary part carries " + j " or " - j ". The magnitudes are drawn without sign, so
		// these prefixes alone carry the sign.
		String signr;
		if (Complex.Real(state.VPlus) >= 0)		// Real part.
			signr =	plusr;
		else
			signr =	minusr;
		
		String sign;
		if (Complex.Imaginary(state.VPlus) >=0) 		// Imaginary part.
			sign = plusj;
		else
			sign = minusj;
			
		tempR = Math.abs(state.VPlus.Real());
		tempX = Math.abs(state.VPlus.Imaginary());

		// Example: VPlus = 5 + j 3e-11 gives tempX = 3e-11, which is below 5 × 1e-10, so the
		// imaginary part is shown as j 0.0. Both tests read the values from before either is
		// changed only for the first test; the second sees the possibly zeroed tempX.
		if (Math.abs(tempX) < Math.abs(tempR)*Tolerance )
			tempX = 0.0 ;
		if (Math.abs(tempR) < Math.abs(tempX)*Tolerance )
			tempR = 0.0 ;

		// Between 1e-3 and 1e3 the real part is drawn with 6 decimals. Outside that range it is
		// scaled into a mantissa with 2 decimals and a superscript exponent that is a multiple of
		// 3. Example: 45000 becomes 45000 × 1e-3 = 45 shown with exponent 3. The stepx width is
		// measured with the normal font metrics so the imaginary part can start right after this
		// text.
		if (tempR < 1e+3 && tempR >= 1e-3) {
			MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR, 6)  ,
					"", "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR, 6) );
		}
		
		else if (tempR == 0.0) {
			// Zero is tested before the large ranges; it gets no sign prefix and a fixed width for
			// the spacing that follows.
			MaestroG.superscripter("= " + "0.0" , "", "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + "0.0 ");
		}
		
		else if (tempR < 1e+6 && tempR >= 1e+3) {
			MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1e-3, 2) + " x 10",
					 "3" , "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1e-3, 2) + "x 10 3");
		}
		
		else if (tempR < 1e+9 && tempR >= 1e+6) {
			MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1e-6, 2) + " x 10",
					 "6" , "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1e-6, 2) + "x 10 6");
		}
		
		else if (tempR < 1e+12 && tempR >= 1e+9) {
			MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1e-9, 2) + " x 10",
					 "9" , "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1e-9, 2) + "x 10 9");
		}
		
		else if (tempR < 1e+15 && tempR >= 1e+12) {
			MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1e-12, 2) + " x 10",
					 "12" , "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1e-12, 2) + "x 10 12");
		}
		
		else if (tempR < 1e+18 && tempR >= 1e+15) {
			MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1e-15, 2) + " x 10",
					 "15" , "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1e-15, 2) + "x 10 15");
		}
		
		else if (tempR < 1e+21 && tempR >= 1e+18) {
			MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1e-18, 2) + " x 10",
					 "18" , "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1e-18, 2) + "x 10 18");
		}
		
		else if (tempR < 1e+24 && tempR >= 1e+21) {
			MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1e-21, 2) + " x 10",
					 "21" , "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1e-21, 2) + "x 10 21");
		}
		
		else if (tempR < 1e+27 && tempR >= 1e+24) {
			MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1e-24, 2) + " x 10",
					 "24" , "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1e-24, 2) + "x 10 24");
		}
		
		else if (tempR < 1e+30 && tempR >= 1e+27) {
			MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1e-27, 2) + " x 10",
					 "27" , "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1e-27, 2) + "x 10 27");
		}
		
		else if (tempR >= 1e+30 ) {
			MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1e-30, 2) + " x 10",
					 "30" , "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1e-30, 2) + "x 10 30");
		}
				
				
				
		else if (tempR < 1e-3 && tempR >= 1e-6) {
			MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e+6, 2) + " x 10",
					 "-6" , "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e+6, 2) + "x 10 -6");
		}
		
		else if (tempR < 1e-6 && tempR >= 1e-9) {
			MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e+9, 2) + " x 10",
					 "-9" , "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e+9, 2) + "x 10 -9");
		}
		
		else if (tempR < 1e-9 && tempR >= 1e-12) {
			MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e+12, 2) + " x 10",
					 "-12" , "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e+12, 2) + "x 10 -12");
		}
		
		else if (tempR < 1e-12 && tempR >= 1e-15) {
			MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e+15, 2) + " x 10",
					 "-15" , "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e+15, 2) + "x 10 -15");
		}
		
		else if (tempR < 1e-15 && tempR >= 1e-18) {
			MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e+18, 2) + " x 10",
					 "-18" , "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e+18, 2) + "x 10 -18");
		}
		
		else if (tempR < 1e-18 && tempR >= 1e-21) {
			MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e+21, 2) + " x 10",
					 "-21" , "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e+21, 2) + "x 10 -21");
		}
		
		else if (tempR < 1e-21 && tempR >= 1e-24) {
			MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e+24, 2) + " x 10",
					 "-24" , "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e+24, 2) + "x 10 -24");
		}
		
		else if (tempR < 1e-24 && tempR >= 1e-27) {
			MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e+27, 2) + " x 10",
					 "-27" , "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e+27, 2) + "x 10 -27");
		}
		
		else if (tempR < 1e-27 && tempR >= 1e-30) {
			MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR*1.0e+30, 2) + " x 10",
					 "-30" , "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + signr + "" + MaestroA.rounder(tempR*1.0e+30, 2) + "x 10 -30");
		}
		
		else if (tempR < 1e-30 && tempR != 0.0 ) {
			// Nonzero values below 1e-30 are shown as 0.0 with no sign. A NaN value fails every
			// test in this chain, so nothing is drawn and stepx stays 0.
			MaestroG.superscripter("= " + "0.0" , "", "", g, 11, xinit2, y);
			stepx = fm.stringWidth("= " + "0.0");
		}
		
		// The imaginary part starts where the measured real-part text ends.
		int xinit3 = xinit2 + stepx;
		
		if (tempX < 1e+3 && tempX >= 1e-3) {
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX, 6)  ,
					"", "", g, 11, xinit3, y);

		}
		
		else if (tempX == 0.0) {
			// A zero imaginary part is always written as " + j 0.0", whatever sign was chosen
			// above.
			MaestroG.superscripter(" + j 0.0" , "", "", g, 11, xinit3, y);
		}
		
		else if (tempX < 1e+6 && tempX >= 1e+3) {
			// Same ranges and scaling as the real part; no width is measured here because nothing
			// else is drawn after it on this row.
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1e-3, 2) + " x 10",
					 "3" , "", g, 11, xinit3, y);
		}
		
		else if (tempX < 1e+9 && tempX >= 1e+6) {
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1e-6, 2) + " x 10",
					 "6" , "", g, 11, xinit3, y);
		}
		
		else if (tempX < 1e+12 && tempX >= 1e+9) {
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1e-9, 2) + " x 10",
					 "9" , "", g, 11, xinit3, y);
		}
		
		else if (tempX < 1e+15 && tempX >= 1e+12) {
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1e-12, 2) + " x 10",
					 "12" , "", g, 11, xinit3, y);
		}
		
		else if (tempX < 1e+18 && tempX >= 1e+15) {
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1e-15, 2) + " x 10",
					 "15" , "", g, 11, xinit3, y);
		}
		
		else if (tempX < 1e+21 && tempX >= 1e+18) {
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1e-18, 2) + " x 10",
					 "18" , "", g, 11, xinit3, y);
		}
		
		else if (tempX < 1e+24 && tempX >= 1e+21) {
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1e-21, 2) + " x 10",
					 "21" , "", g, 11, xinit3, y);
		}
		
		else if (tempX < 1e+27 && tempX >= 1e+24) {
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1e-24, 2) + " x 10",
					 "24" , "", g, 11, xinit3, y);
		}
		
		else if (tempX < 1e+30 && tempX >= 1e+27) {
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1e-27, 2) + " x 10",
					 "27" , "", g, 11, xinit3, y);
		}
		
		else if (tempX >= 1e+30) {
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1e-30, 2) + " x 10",
					 "30" , "", g, 11, xinit3, y);
		}
				
		else if (tempX < 1e-3 && tempX >= 1e-6) {
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e+6, 2) + " x 10",
					 "-6" , "", g, 11, xinit3, y);
		}
		
		else if (tempX < 1e-6 && tempX >= 1e-9) {
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e+9, 2) + " x 10",
					 "-9" , "", g, 11, xinit3, y);

		}
		
		else if (tempX < 1e-9 && tempX >= 1e-12) {
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e+12, 2) + " x 10",
					 "-12" , "", g, 11, xinit3, y);

		}
		
		else if (tempX < 1e-12 && tempX >= 1e-15) {
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e+15, 2) + " x 10",
					 "-15" , "", g, 11, xinit3, y);

		}
		
		else if (tempX < 1e-15 && tempX >= 1e-18) {
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e+18, 2) + " x 10",
					 "-18" , "", g, 11, xinit3, y);

		}
		
		else if (tempX < 1e-18 && tempX >= 1e-21) {
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e+21, 2) + " x 10",
					 "-21" , "", g, 11, xinit3, y);

		}
		
		else if (tempX < 1e-21 && tempX >= 1e-24) {
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e+24, 2) + " x 10",
					 "-24" , "", g, 11, xinit3, y);

		}
		
		else if (tempX < 1e-24 && tempX >= 1e-27) {
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e+27, 2) + " x 10",
					 "-27" , "", g, 11, xinit3, y);

		}
		
		else if (tempX < 1e-27 && tempX >= 1e-30) {
			MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX*1.0e+30, 2) + " x 10",
					 "-30" , "", g, 11, xinit3, y);

		}
		
		else if (tempX < 1e-30 && tempX != 0.0 ) {
			MaestroG.superscripter(sign + " 0.0" , "", "", g, 11, xinit3, y);
		}

		// The polar form goes on the next row, starting at the same xinit2 column as the
		// rectangular form.
		y += dy;	
		
		
		// tempR is reused here for the magnitude of VPlus, which is never negative, so no sign
		// prefix is needed on this row.
		tempR = Complex.Magnitude(state.VPlus);
		double dtmp2;
		
		// The angle of a zero phasor has no meaning, so it is fixed at 0.0; otherwise it is Arg2
		// rounded to 4 decimals and labelled in radians.
		if (tempR == 0.0)
			dtmp2 = 0.0;
		else
			dtmp2 = MaestroA.rounder(state.VPlus.Arg2(), 4);
		
		if (tempR < 1e+3 && tempR >= 1e-3) {
			// Magnitudes between 1e-3 and 1e3 use the plain helper with 6 decimals; the scaled
			// ranges below use the Super variant, which takes the exponent as an extra argument
			// before the angle sign and angle text.
			MaestroG.SansMiditalic("= " + MaestroA.rounder(tempR, 6) , 
					"  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
		
		else if (tempR == 0.0) {
			MaestroG.SansMiditalic("= " + "0.0" , 
					"  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
		
		else if (tempR < 1e+6 && tempR >= 1e+3) {
			MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1e-3, 2) + " x 10",
					"3", "  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
		
		else if (tempR < 1e+9 && tempR >= 1e+6) {
			MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1e-6, 2) + " x 10",
					"6", "  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
		
		else if (tempR < 1e+12 && tempR >= 1e+9) {
			MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1e-9, 2) + " x 10",
					"9", "  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
		
		else if (tempR < 1e+15 && tempR >= 1e+12) {
			MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1e-12, 2) + " x 10",
					"12", "  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
		
		else if (tempR < 1e+18 && tempR >= 1e+15) {
			MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1e-15, 2) + " x 10",
					"15", "  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
		
		else if (tempR < 1e+21 && tempR >= 1e+18) {
			MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1e-18, 2) + " x 10",
					"18", "  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
		
		else if (tempR < 1e+24 && tempR >= 1e+21) {
			MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1e-21, 2) + " x 10",
					"21", "  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
		
		else if (tempR < 1e+27 && tempR >= 1e+24) {
			MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1e-24, 2) + " x 10",
					"24", "  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
		
		else if (tempR < 1e+30 && tempR >= 1e+27) {
			MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1e-27, 2) + " x 10",
					"27", "  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
		
		else if (tempR >= 1e+30 ) {
			MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1e-30, 2) + " x 10",
					"30", "  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
				
				
				
		else if (tempR < 1e-3 && tempR >= 1e-6) {
			MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1.0e+6, 2) + " x 10",
					"-6", "  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
		
		else if (tempR < 1e-6 && tempR >= 1e-9) {
			MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1.0e+9, 2) + " x 10",
					"-9", "  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
		
		else if (tempR < 1e-9 && tempR >= 1e-12) {
			MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1.0e+12, 2) + " x 10",
					"-12", "  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
		
		else if (tempR < 1e-12 && tempR >= 1e-15) {
			MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1.0e+15, 2) + " x 10",
					"-15", "  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
		
		else if (tempR < 1e-15 && tempR >= 1e-18) {
			MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1.0e+18, 2) + " x 10",
					"-18", "  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
		
		else if (tempR < 1e-18 && tempR >= 1e-21) {
			MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1.0e+21, 2) + " x 10",
					"-21", "  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
		
		else if (tempR < 1e-21 && tempR >= 1e-24) {
			MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1.0e+24, 2) + " x 10",
					"-24", "  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
		
		else if (tempR < 1e-24 && tempR >= 1e-27) {
			MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1.0e+27, 2) + " x 10",
					"-27", "  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
		
		else if (tempR < 1e-27 && tempR >= 1e-30) {
			MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1.0e+30, 2) + " x 10",
					"-30", "  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
		
		else if (tempR < 1e-30 && tempR != 0.0 ) {
			MaestroG.SansMiditalic("= " + "0.0" , 
					"  " +  "" + "" + "\u2220 ",  "" + dtmp2 + " rad", g, 11, xinit2, y);
		}
		
		y += 3;
		
		// A gray separator, drawn a fifth of dyy below the polar row, closes the voltage section.
		g.setColor(new Color(120,120,120));
		g.drawLine(5, y + dyy/5, getSize().width - 5, y + dyy/5);
		
		y += dyy;
		
		g.setColor(Color.red);
		g.drawString("Location of First Voltage Maximum & Minimum", x , y);
		y +=  dy;
		
		
		g.setColor(Color.black);
		g.drawString("d (max)", x + dxx + 25, y);
		
		// Each distance is shown in wavelengths, rounded to 5 decimals, followed by the lambda
		// symbol.
		MaestroG.SansNosansSymb2("= " + MaestroA.rounder(dmax, 5) + " " , 
				"",  "" + lambda, g, 11, xinit2, y);

		y += dy;	
		g.drawString("d (min)", x + dxx + 25, y);
		
		MaestroG.SansNosansSymb2("= " + MaestroA.rounder(dmin, 5) + " " , 
				"",  "" + lambda, g, 11, xinit2, y);

		
		// The physical-length column is placed to the right of the wider of the two wavelength
		// strings, 5 pixels less than that width past xinit2, so both physical values line up in
		// one column.
		String mstr = "d(max) = " + MaestroA.rounder(dmax, 5);
		int xmax = fm.stringWidth(mstr); 
		String nstr = "d(min) = " + MaestroA.rounder(dmin, 5);
		int xmin = fm.stringWidth(nstr);
		int xgood = Math.max(xmax, xmin);
		
		// Converts the wavelength fractions into lengths by multiplying by state.wavelength; the
		// metre units in the ladders below give the scale.
		double testmax = dmax*(state.wavelength);
		double testmin = dmin*(state.wavelength);
		
		int rangemax = 7;
		int rangemin = 7;
		
		int dxmax = xgood - 5;
		int dystep = 20;
		
		// y already points at the d(min) row, so the d(max) length is drawn one line up at y - dy.
		// Example: 0.0125 falls in the millimetre range and shows as 12.5 mm.
		if (testmax < 1e-9 && testmax > 0.0 ) {
			g.drawString("= " + MaestroA.rounder(testmax*1e+9, 8) + " nm", 
					xinit2 + dxmax , y - dy);
		}
		
		else if (testmax < 1e-6 && testmax >= 1e-9) {
			g.drawString("= " +MaestroA.rounder(testmax*1.0e9, 4)  + " nm", 
					xinit2 + dxmax , y-dy);
		}
		
		else if (testmax < 1e-3 && testmax >= 1e-6) {
			g.drawString("= " + MaestroA.rounder(testmax*1.0e+6, 4)   + " " + "\u00B5" +"m", 
					xinit2 + dxmax, y-dy );
		}
		
		else if (testmax <= 1e0 && testmax >= 1e-3) {
			// Exactly 1.0 matches this branch first and is shown as 1000 mm; exactly 0.0 is shown
			// in metres. A negative length fails every test, so nothing is drawn for it.
			g.drawString("= " + MaestroA.rounder(testmax*1.0e+3, 4)   + " mm", 
					xinit2 + dxmax , y-dy);
		}
		
		else if ( (testmax < 1e+3 && testmax >= 1e0) || testmax == 0.0) {
			g.drawString("= " + MaestroA.rounder(testmax, 6)  + " m", 
					xinit2 + dxmax , y-dy);
		}
		
		else if (testmax >= 1e+3 && testmax < 1e+6) {
			g.drawString("= " + MaestroA.rounder(testmax/1.0e+3, 4)  + " km", 
					xinit2 + dxmax , y-dy);

		}
		
		else if (testmax >= 1e+6 && testmax < 1e+9) {
			// From 1e6 metres upward the value is given in km with a power-of-ten factor: 2.5e6 m
			// becomes 2.5 × 10³ km, and from 1e9 the factor is 10⁶.
			MaestroG.superscripter("= " + MaestroA.rounder(testmax/1.0e+6, 4)  + " x 10", "3",
					" km",  g, 11,
					xinit2 + dxmax , y-dy);
		}
		
		else if (testmax >= 1e+9) {
			MaestroG.superscripter("= " + MaestroA.rounder(testmax/1.0e+9, 4)  + " x 10", "6",
					" km",  g, 11,
					xinit2 + dxmax , y-dy);
		}
		
		// The d(min) length uses the same ranges and units as d(max) but on the current row.
		if (testmin < 1e-9 && testmin > 0.0 ) {
			g.drawString("= " + MaestroA.rounder(testmin*1e+9, 8) + " nm", 
					xinit2 + dxmax , y);
		}
		
		else if (testmin < 1e-6 && testmin >= 1e-9) {
			g.drawString("= " +MaestroA.rounder(testmin*1.0e9, 4)  + " nm", xinit2 + dxmax , y);
		}
		
		else if (testmin < 1e-3 && testmin >= 1e-6) {
			g.drawString("= " + MaestroA.rounder(testmin*1.0e+6, 4)   + " " + "\u00B5" +"m", xinit2 + dxmax , y);
		}
		
		else if (testmin <= 1e0 && testmin >= 1e-3) {
			g.drawString("= " + MaestroA.rounder(testmin*1.0e+3, 4)   + " mm", xinit2 + dxmax , y);
		}
		
		else if ( (testmin < 1e+3 && testmin >= 1e0) || testmin == 0.0) {
			g.drawString("= " + MaestroA.rounder(testmin, 6)  + " m", xinit2 + dxmax , y);
		}
		
		else if (testmin >= 1e+3 && testmin < 1e+6) {
			g.drawString("= " + MaestroA.rounder(testmin/1.0e+3, 4)  + " km", xinit2 + dxmax , y);
		}
		
		else if (testmin >= 1e+6 && testmin < 1e+9) {
			MaestroG.superscripter("= " + MaestroA.rounder(testmin/1.0e+6, 4)  + " x 10", "3",
					" km",  g, 11,
					xinit2 + dxmax , y);
		}
		
		else if (testmin >= 1e+9) {
			MaestroG.superscripter("= " + MaestroA.rounder(testmin/1.0e+9, 4)  + " x 10", "6",
					" km",  g, 11,
					xinit2 + dxmax , y);
		}
		
		// White separator before the power section, a fifth of dyy below the d(min) row.
		g.setColor(Color.white);
		y += 3;
		g.drawLine(5, y + dyy/5, getSize().width - 5, y + dyy/5);
		
		g.setColor(Color.red);
		y += dyy + 1;	
		g.drawString("TIME-AVERAGE POWER", x, y);
		// Horizontal offset of the power values from the left margin, placing them after the "P(
		// abs )" and "P( Zg )" labels.
		int dx1 = 40;
		
		g.setColor(Color.blue);
		y += dy;	
		// The blue description sits at 10 + 80 + 80 + 17 = 187 pixels, to the right of the value.
		g.drawString("Absorbed by load" , x + dx + dx + 17, y);
		
		g.setColor(Color.black);
		g.drawString("P( abs )", x, y);
		
		// Exactly 1000 W and exactly 0 stay in watts with 6 decimals; kilowatts are rounded to 4
		// decimals and megawatts to 2. The smaller ranges step down through milli, micro, nano,
		// pico, femto and atto, each rounded to 6 decimals.
		if  ( (state.Power_load >= 1e+0 && state.Power_load <= 1.0e+3) || 
				state.Power_load == 0.0 ) {
			double temp = state.Power_load;
			g.drawString("= " + MaestroA.rounder(temp, 6) + " [ W ]" , 
					x + dx1, y);
		}
		
		else if ( (state.Power_load < 1e+6) && (state.Power_load >= 1.0e+3) ) {
			double temp = state.Power_load*(1e-3);
			g.drawString("= " + MaestroA.rounder(temp, 4) + " [ k W ]" , 
					x + dx1, y);
		}
		
		else if ( state.Power_load >= 1e+6 ) {
			double temp = state.Power_load*(1e-6);
			g.drawString("= " + MaestroA.rounder(temp, 2) + " [ M W ]" , 
					x + dx1, y);
		}
		
		else if ( (state.Power_load < 1e0) && (state.Power_load >= 1.0e-3) ) {
			double temp = state.Power_load*(1e+3);
			g.drawString("= " + MaestroA.rounder(temp, 6) + " [ m W ]" , 
					x + dx1, y);
		}
		
		else if ( (state.Power_load < 1e-3) && (state.Power_load >= 1.0e-6) ) {
			double temp = state.Power_load*(1e+6);
			g.drawString("= " + MaestroA.rounder(temp, 6) + " [ " + "\u00B5" + " W ]" , 
					x + dx1, y);

		}
		
		else if ( (state.Power_load < 1e-6) && (state.Power_load >= 1.0e-9) ) {
			double temp = state.Power_load*(1e+9);
			g.drawString("= " + MaestroA.rounder(temp, 6) + " [ n W ]" , 
					x + dx1, y);

		}
		
		else if ( (state.Power_load < 1e-9) && (state.Power_load >= 1.0e-12) ) {
			double temp = state.Power_load*(1e+12);
			g.drawString("= " + MaestroA.rounder(temp, 6) + " [ p W ]" , 
					x + dx1, y);

		}
		
		else if ( (state.Power_load < 1e-12) && (state.Power_load >= 1.0e-15) ) {
			double temp = state.Power_load*(1e+15);
			g.drawString("= " + MaestroA.rounder(temp, 6) + " [ f W ]" , 
					x + dx1, y);

		}
		
		else if ( (state.Power_load < 1e-15) && (state.Power_load >= 1.0e-18) ) {
			double temp = state.Power_load*(1e+18);
			g.drawString("= " + MaestroA.rounder(temp, 6) + " [ a W ]" , 
					x + dx1, y);
		}
		
		else if (  (state.Power_load < 1e-18)  ) {
			// Anything below 1e-18, including a negative value, is shown as 0.0 W.
			double temp = 0.0;
			g.drawString("= " + MaestroA.rounder(temp, 6) + " [ W ]" , 
					x + dx1, y);
		}
		
		y += dy;	
		g.setColor(Color.blue);
		g.drawString("Absorbed by Zg" , x + dx + dx + 17, y);
		g.setColor(Color.black);
		g.drawString("P( Zg )", x, y);
		
		// Unlike the load row, exactly 1000 W goes to the kilowatt branch here, and any value at
		// or below 1e-30, including zero and negative ones, is drawn unscaled in watts.
		if ( (state.Power_Zg >= 1e+0 && state.Power_Zg < 1.0e+3) || 
				state.Power_Zg <= 1.0e-30 ) {
			double temp = state.Power_Zg;
			g.drawString("= " + MaestroA.rounder(temp, 6) + " [ W ]" , 
					x + dx1, y);
		}
		
		else if ( (state.Power_Zg < 1e+6) && (state.Power_Zg >= 1.0e+3) ) {
			double temp = state.Power_Zg*(1e-3);
			g.drawString("= " + MaestroA.rounder(temp, 4) + " [ k W ]" , 
					x + dx1, y);
		}
		
		else if ( state.Power_Zg >= 1e+6 ) {
			double temp = state.Power_Zg*(1e-6);
			g.drawString("= " + MaestroA.rounder(temp, 2) + " [ M W ]" , 
					x + dx1, y);
		}
		
		else if ( (state.Power_Zg < 1e0) && (state.Power_Zg >= 1.0e-3) ) {
			double temp = state.Power_Zg*(1e+3);
			g.drawString("= " + MaestroA.rounder(temp, 6) + " [ m W ]" , 
					x + dx1, y);
		}
		
		else if ( (state.Power_Zg < 1e-3) && (state.Power_Zg >= 1.0e-6) ) {
			double temp = state.Power_Zg*(1e+6);
			g.drawString("= " + MaestroA.rounder(temp, 6) + " [ " + "\u00B5" + " W ]" , 
					x + dx1, y);

		}
		
		else if ( (state.Power_Zg < 1e-6) && (state.Power_Zg >= 1.0e-9) ) {
			double temp = state.Power_Zg*(1e+9);
			g.drawString("= " + MaestroA.rounder(temp, 6) + " [ n W ]" , 
					x + dx1, y);

		}
		
		else if ( (state.Power_Zg < 1e-9) && (state.Power_Zg >= 1.0e-12) ) {
			double temp = state.Power_Zg*(1e+12);
			g.drawString("= " + MaestroA.rounder(temp, 6) + " [ p W ]" , 
					x + dx1, y);

		}
		
		else if ( (state.Power_Zg < 1e-12) && (state.Power_Zg >= 1.0e-15) ) {
			double temp = state.Power_Zg*(1e+15);
			g.drawString("= " + MaestroA.rounder(temp, 6) + " [ f W ]" , 
					x + dx1, y);

		}
		
		else if ( (state.Power_Zg < 1e-15)  ) {
			// This last branch gets only values between 1e-30 and 1e-15, because smaller ones were
			// taken by the first test. Example: 5e-25 W is shown as 5e-7 aW, subject to the
			// rounding to 6 decimals.
			double temp = state.Power_Zg*(1e+18);
			g.drawString("= " + MaestroA.rounder(temp, 6) + " [ a W ]" , 
					x + dx1, y);
		}
	}
}
