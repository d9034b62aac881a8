import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

/**
 * Help panel with fixed text and a CLOSE button, laid out with absolute coordinates.
 */
public class Instructions extends Panel {
  private static final Color bgcolor=new Color(255,255,250); //used for the background
  public TextField epsilon;
  private Paint paint;
  private Image im; private Graphics buf; //for double-buffering
  public Button bclose; //close button

  Trans_State state;

/**
 * Constructor
 */
public Instructions(Trans_State state) {
 this.state=state;
 setLayout(null);
 setBackground(bgcolor); //grouping panel where all the panels are

 bclose=new Button("CLOSE"); bclose.setBackground(new Color(255,255,250));
 add(bclose); int buttonx=580,buttony=240,buttonwide=70,buttonheight=27;
 bclose.setBounds(buttonx,buttony,buttonwide,buttonheight);
 // ps7 and ps8 are added after the button, so AWT stacks them beneath it. Being one and two pixels
 // larger on each side, they show as a light gray, then black, frame around it.
 Panel ps7=new Panel();
 ps7.setBackground(Color.lightGray); add(ps7);
 ps7.setBounds(buttonx-1,buttony-1,buttonwide+2,buttonheight+2);
 Panel ps8=new Panel();
 ps8.setBackground(Color.black); add(ps8);
 ps8.setBounds(buttonx-2,buttony-2,buttonwide+4,buttonheight+4);

} // end of constructor


/**
 * Used to create the offscreen image for double buffering.
 * @param g The canvas is painted on the given Graphics
 */
public void paint(Graphics g) {
 // The offscreen image is made again whenever the panel size differs from the image's.
 if (im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height) { //reduces the flickering of image moving
  im = createImage(getSize().width, getSize().height);
  buf=im.getGraphics(); drawCanvas(buf);
 } else drawCanvas(buf);

 //draw canvas Image.
 g.drawImage(im, 0, 0, null); //reduces the flickering of image moving
}

/**
 * Simplified super.update()
 * Acts exactly as the paint() method
 * @param g The canvas  painted on the given Graphics
 */
public void update(Graphics g) {paint(g);}


/**
 *  The clear() method is used when requested.
 * Gets the graphics of this canvas and clear them.
 */
public void clear() {
 // Clears the visible screen at once, ahead of the buffered repaint.
 Graphics g=getGraphics();
 g.clearRect(0,0,getSize().width,getSize().height);
 g.dispose();
 repaint();
}


	 ///// drawCanvas is called by the paint() method...
	 /**
	  *   Draws on the canvas
	  */
	 public void drawCanvas(Graphics g) {
	  Graphics2D g2d=(Graphics2D)g; //extend class
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
	  g.clearRect(0,0,getSize().width-1,getSize().height-1);

		// The shared flag is forced off while this text is drawn and restored at the end, so other
		// drawing keeps its setting. An exception in between would leave it off.
		boolean saveOldFlag=MaestroG.useBiggerFont;
		MaestroG.useBiggerFont=false;

	  g.setColor(Color.black);
    g.setFont(new Font("SansSerif",Font.BOLD,16));
    int deltaY=27,startx=400,ytitle=30,starty=60;
    g.drawString("Instructions",20,25);
    g.setColor(Color.red); g.setFont(new Font("SansSerif",Font.BOLD,15));
    g.drawString("Input",25,50);
    g.drawString("Displayed Information",startx,ytitle);
    g.setColor(Color.black); g.setFont(new Font("SansSerif",Font.PLAIN,14));
    g.drawString("Characteristic impedance",25,80);
    g.drawString("Load Impedance",25,80+deltaY);
    g.drawString("Generator Voltage and Impedance",25,80+2*deltaY);
    g.drawString("\u0393 = reflection coefficient @ load",startx,starty);
    MaestroG.subscripter("\u0393","d"," = \u0393 exp(-j2\u03b2d), phase-shifted reflection coefficient at cursor",g,14,startx,starty+deltaY);
    MaestroG.subscripterWavy("V","","(d) = total phasor voltage",g,14,startx,starty+2*deltaY);
    MaestroG.subscripterWavy(" I","","(d) = total phasor current",g,14,startx,starty+3*deltaY);
    g.drawString("Plots: |",startx,starty+4*deltaY);
    FontMetrics fm=g.getFontMetrics();
    // Each subscripted piece starts where the previous plain text ends, measured with the 14-point
    // font set above.
    int x=startx+fm.stringWidth("Plots: |");
    MaestroG.subscripterWavy("V","","(d)|, |",g,14,x,starty+4*deltaY);
    x+=fm.stringWidth("V(d)|, |");
    MaestroG.subscripterWavy(" I","","(d)|, v(d,t),",g,14,x,starty+4*deltaY);
    g.drawString("        i(d,t), Z(d), p(d,t)",startx,starty+5*deltaY);
    drawCopyRight(g);
		MaestroG.useBiggerFont=saveOldFlag;
	  }

public void drawCopyRight(Graphics g) {
 int deltaY=20;
 // The block sits 70 pixels above the bottom edge with 20-pixel line spacing. One line across the
 // top and one down the right side frame it.
 int startingY=this.getSize().height-70;
 int startingX=0;

 g.setColor(Color.black); //borders...
 g.setColor(Color.black);
 g.setFont(state.ttfFont.deriveFont(14f));
 FontMetrics fm=g.getFontMetrics();
 g.drawString("Applet Design: Alex Morgan",startingX+15,startingY+deltaY);
 MaestroG.superscripter("Interactive Java","TM"," platform:  www.wavelab.example",g,14,startingX+15,startingY+2*deltaY);
 // The frame width is the measured text width plus 35 pixels, using the 14-point font set above.
 int lineLength=fm.stringWidth("Interactive JavaTM platform:  www.wavelab.example");
 lineLength=lineLength+10;
 g.setFont(state.ttfFont.deriveFont(14f));
 g.drawString("All Rights Reserved",startingX+15,startingY+3*deltaY);
 g.drawLine(startingX,startingY,startingX+lineLength+25,startingY); //upper
 g.drawLine(startingX+lineLength+25,startingY,startingX+lineLength+25,startingY+4*deltaY); //right
}


} // end of the class Instructions
