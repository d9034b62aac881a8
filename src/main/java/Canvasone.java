/*
 * Shows a loss summary for a transmission line held in a shared Trans_State, redrawn through an
 * off-screen image so each repaint copies one finished frame to the screen. paint keeps that image
 * matched to the canvas size and calls drawGraph, which clears it and writes two centred lines: a
 * coloured heading naming the loss model, then the attenuation per metre and per wavelength.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

class Canvasone extends Canvas {
	
	private static Font normalfont;
	private static String alpha,Ohm,lambda,infinity,Gamma;
	Trans_State state; 
	  private Image im; 
	  private Graphics buf; 

	
    public Canvasone(Trans_State state){
    	this.state = state;
    	// normalfont is static, so building another instance replaces the font for every instance.
    	normalfont = state.ttfFont.deriveFont(12f);
	    }
	
	
	
	  
	  public void paint(Graphics g) { 
	    // draw into an off-screen buffer, then copy it to the screen
	    if (im == null || im.getWidth(null) != this.getSize().width || im.getHeight(null) != this.getSize().height) { 
	      im = createImage(this.getSize().width, this.getSize().height); 
	      buf = im.getGraphics(); 
	      drawGraph(buf);
	    } 
	    else
    	drawGraph(buf);
	    
	    
	    g.drawImage(im, 0, 0, null); 
	  }
	  /**
	   * AWT's default update clears the background before calling paint, which would flicker;
	   * going straight to paint avoids that.
	   */
	  public void update(Graphics g) {
		    paint(g);
	  }
	  public void drawGraph(Graphics g){
		  Color maroon = new Color(185,50,50);
		  int x = 30;
		  int y = 12;
		  int dy = 15;
		  Graphics2D g2d = (Graphics2D) g;
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON); 
		  g.setFont(normalfont);
		  FontMetrics fm = g.getFontMetrics();

		  	g.clearRect(0,0,this.getSize().width,this.getSize().height);
			g.setColor(Color.red);
			alpha="\u03B1";   lambda="\u03BB"; Ohm = "\u03A9"; infinity = "\u221E"; Gamma="\u0393";
			g.setFont(normalfont);
			String stalpha; 
			// Both low-loss cases show the same text, only the colour differs: blue when alpha is
			// zero or less, maroon otherwise.
			if (state.IsLowLoss){
				if (state.alpha <=0.0){
					g.setColor(Color.blue);
					stalpha = "LOSS-LESS APPROXIMATION";
					}
					else{
						g.setColor(maroon);
						stalpha = "LOSS-LESS APPROXIMATION";
					}
			}
				else{	
					g.setColor(Color.red);
					stalpha = "GENERAL LOSSY LINE";
				}
				
			// Centres the text, for example a 300-pixel canvas and a 200-pixel string give xstart
			// 50.
			int xstart = (this.getSize().width - fm.stringWidth(stalpha))/2; 
			g.drawString(stalpha,xstart, y);
			
			
		y = y+dy;
		g.setColor(Color.black);
		String stalpha2;
		
		
		// Values below 1.0 are rounded to 5 places and larger ones to 3; dividing by wavelength
		// turns the per-wavelength value into a per-metre one.
		if (state.alpha<1.0){	
			stalpha2 = " = " + MaestroA.rounder(state.alpha/state.wavelength,5) + " [ Ne/m ]" + " = " + MaestroA.rounder(state.alpha,5) + " [ Ne/ ";
			xstart = (this.getSize().width  - fm.stringWidth(stalpha2 + "" + lambda + "     ]"))/2;
	 	    MaestroG.subscripterSymFirstBeforeLast( "" + alpha, "", "" + stalpha2, "" + lambda , " ]" , g, 12, xstart , y);	
	
		}
		else{
		stalpha2 = " = " + MaestroA.rounder(state.alpha/state.wavelength,3) + " [ Ne/m ]" + " = " + MaestroA.rounder(state.alpha,3) + " [ Ne/ ";
		xstart = (this.getSize().width  - fm.stringWidth(stalpha2 + "" + lambda + "     ]"))/2;
	    MaestroG.subscripterSymFirstBeforeLast( "" + alpha, "", "" + stalpha2, "" + lambda , " ]" , g, 12, xstart , y);	
	
		}
	  }
	  	
}
