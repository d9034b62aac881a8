/*
 * Draws a one-line readout of a position along a line, shown as a multiple of the wavelength
 * (xpos) and as the physical length xpos times wavelength, both read from a shared Trans_State.
 * Painting goes through an offscreen image: paint rebuilds the image and its Graphics when the
 * canvas size changes, drawStrings clears and redraws the text into it, and the finished image is
 * copied to the screen. Mouse clicks, entries and exits flip flags and request a repaint, which
 * redraws the readout from the current state.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class Position extends Canvas implements MouseListener {
	/**
	 * Read again on every redraw, so the readout always shows the values stored in it when
	 * painting happens.
	 */
	private Trans_State state;
	/**
	 * Offscreen image and the Graphics drawn into it; buf belongs to the current im and is
	 * replaced together with it in paint.
	 */
	private Image im;
	private Graphics buf;
	private static final Color bgcolor = Color.gray;
	private static final Color bgcolor2 = new Color(246,246,246);
	private static final Color ccolor1 = new Color(50,204,153);
	/**
	 * Assigned by outside code and applied to the buffer on every redraw.
	 */
	public static Font normalfont;
	private static String alpha;
	private static String Ohm;
	private static String lambda;
	private static String infinity;
	private static String Gamma;
	private static String epsilon;
    private boolean IsFocusOn;
    private boolean IsTopoOn;
    private boolean IsDark;
        
    public Position(Trans_State state) {
		this.state= state;
        setBackground(bgcolor2);
        addMouseListener(this);
        IsFocusOn=false;
        IsDark=true;
      }
    
    /**
     * Calling paint directly skips AWT's default background clear, so the screen is touched only
     * by the single drawImage of the finished buffer, which avoids flicker.
     */
    public void update(Graphics g) {
        paint(g);
    }
    public void paint(Graphics g) {
        // The buffer is made again whenever the canvas size differs from the image's.
        if(im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height) {
			  im=createImage(getSize().width,getSize().height);
			  buf=im.getGraphics();
    		  drawStrings(buf);
        }else drawStrings(buf);
		  g.drawImage(im,0,0,null);
     }
    
    private void drawStrings(Graphics g){

        Graphics2D g2d = (Graphics2D)g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                             RenderingHints.VALUE_ANTIALIAS_ON);

        // Clears the whole buffer so text from the previous value cannot remain under the new one.
        g.clearRect(0,0,getSize().width, getSize().height);
    	g.setColor(Color.white);

        g.getFontMetrics();

        alpha   ="\u03b1";
        lambda  ="\u03bb";
        Ohm     ="\u03A9";
        infinity="\u221e";
        Gamma   ="\u0393";
        epsilon ="\u03B5";
        
        g.setFont(normalfont);
        
        int xd =2;
        int yd =12;
        
        int dx=1;
        // Physical distance in metres, used only to pick the unit below; for example xpos 0.25
        // with wavelength 0.002 gives 0.0005, which lands in the micrometre band and prints 500
        // µm.
        double testlength = state.xpos * state.wavelength;
        // fewer decimal places for the position as the line gets longer
        int range=7;
        // range is the digit count handed to MaestroA.rounder for xpos; for example a lineLength
        // of 25 falls in [10,100) and gives 5, and each tenfold step drops one, down to 1 from
        // 100000 up.
        if(state.lineLength < 1.0){
        	range = 7;
        } else if(state.lineLength >= 1.0 && state.lineLength < 10.0){
        	range = 6;
        } else if (state.lineLength >= 10.0 && state.lineLength < 100.0){
        	range = 5;
        } else if (state.lineLength >= 100.0 && state.lineLength < 1000.0){
        	range = 4;
        } else if (state.lineLength >= 1000.0 && state.lineLength < 10000.0){
        	range = 3;
        } else if (state.lineLength >= 10000.0 && state.lineLength < 100000.0){
        	range = 2;
        } else if (state.lineLength >= 100000.0){
        	range = 1;
        }
        dx=0;
        
    	g.setColor(Color.black);
        // Zero is tested first and printed in metres with six digits, so none of the scaled bands
        // below is reached with xpos equal to zero.
        if(state.xpos == 0){
       			MaestroG.subscripterSymMiddle2("d   = " + MaestroA.rounder(state.xpos,range)+" ","","",lambda,"  = "+MaestroA.rounder(state.xpos*state.wavelength, 6) +" m", g, 11,xd+dx, yd);

        }else if(testlength < 1.0E-9  && (testlength > 0.0)){
       			MaestroG.subscripterSymMiddle2("d   = " + MaestroA.rounder(state.xpos,range), "","",lambda,"    = "+MaestroA.rounder(state.xpos*state.wavelength*1.0E9, 8) +" nm", g, 11,xd+dx, yd);

        }else if((testlength < 1.0E-6) && (testlength >= 1.0E-9)){
       			MaestroG.subscripterSymMiddle2("d   = " + MaestroA.rounder(state.xpos,range), "","",lambda,"    = "+MaestroA.rounder(state.xpos*state.wavelength*1.0E9, 4) +" nm", g, 11,xd+dx, yd);

        }else if((testlength < 1.0E-3) && (testlength >= 1.0E-6)){
       			MaestroG.subscripterSymMiddle2("d   = " + MaestroA.rounder(state.xpos,range), "","",lambda,"    = "+MaestroA.rounder(state.xpos*state.wavelength*1.0E6, 4) +" \u00b5m", g, 11,xd+dx, yd);

        }else if((testlength < 1.0) && (testlength >= 1.0E-3)){
       			MaestroG.subscripterSymMiddle2("d   = " + MaestroA.rounder(state.xpos,range), "","",lambda,"    = "+MaestroA.rounder(state.xpos*state.wavelength*1000,4) +" mm", g, 11,xd +dx,yd);

        }else if(((testlength < 1000.0) && (testlength >= 1.0)) || (testlength ==0.0)){
       			MaestroG.subscripterSymMiddle2("d   = " + MaestroA.rounder(state.xpos,range), "","",lambda,"    = "+MaestroA.rounder(state.xpos*state.wavelength,6) +" m", g, 11,xd +dx,yd);

        }else if((testlength >= 1000.0) && (testlength < 1000000.0)){
       			MaestroG.subscripterSymMiddle2("d   = " + MaestroA.rounder(state.xpos,range), "","",lambda,"    = "+MaestroA.rounder(state.xpos*state.wavelength/1000.0,4) +" km", g, 11,xd +dx,yd);

        }else if((testlength >= 1000000.0) && (testlength < 1000000000.0)){
       			// From a million metres up the value is shown as a mantissa times a power of ten
       			// in km: 2.5e6 m divided by 1e6 gives 2.5, printed as 2.5 x 10^3 km.
       			MaestroG.superscripterSymFirst("d   = " + MaestroA.rounder(state.xpos,range), " "+lambda,"    = "+MaestroA.rounder(state.xpos*state.wavelength/1000000.0,4) +" x 10","3"," km", g, 11,xd+dx,yd);

        }else if(testlength >= 1000000000.0){
       			MaestroG.superscripterSymFirst("d   = " + MaestroA.rounder(state.xpos,range), " "+lambda,"    = "+MaestroA.rounder(state.xpos*state.wavelength/1000000000.0,4) +" x 10","6"," km", g, 11,xd+dx,yd);
        }
    }
    
    /**
     * Each click flips IsFocusOn and asks for a repaint.
     */
    public void mouseClicked(MouseEvent evt){
      	if(IsFocusOn){
    		  	IsFocusOn =false;
    			repaint();
    	    } else {
    		  	IsFocusOn=true;
    			repaint();
    	    }
    }
    public void setDark(boolean IsDark){
    	this.IsDark=IsDark;	
    }
    public void mousePressed(MouseEvent evt){	
    }
    public void mouseReleased(MouseEvent evt){	
    }
			
    /**
     * Entering sets IsTopoOn and leaving clears it, each followed by a repaint.
     */
    public void mouseEntered(MouseEvent evt){
      	IsTopoOn=true;
		repaint();
     }
       
    public void mouseExited(MouseEvent evt){
    	IsTopoOn=false;
    	repaint();
	}
}
