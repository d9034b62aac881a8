/*
 * Shows START and STOP buttons, two lamp-like circles and a ClockCanvas, placed with absolute
 * coordinates. The public IsStop flag decides in paint which lamp is lit and which button is
 * enabled: stopped lights the green lamp and enables START, running lights the red lamp and
 * enables STOP. The buttons start hidden and are first made visible by paint. Timing calls such as
 * start, increment, setStatus, setSleepTime and reset are passed straight to the ClockCanvas.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;

public class StartStopClock extends Panel {
    private static final Color bgcolor       = new Color(255,255,255);

    public  Button button1, button2;
    public  ClockCanvas clockcanvas;
    /**
     * Changing this has no visible effect until the panel is repainted, since paint is where the
     * lamps and button states are applied.
     */
    public  boolean IsStop;

    public static Font buttonFont;

    public StartStopClock() {
		// With a null layout every child needs its own setBounds, as done below; the 52-pixel
		// clock sits to the right of the two 46-pixel buttons.
		setLayout(null);
		setBackground(bgcolor);
		
		IsStop        = true;
		button1 	  = new Button("START");
		button2 	  = new Button("STOP");

		Font buttonFont=new Font("SansSerif",Font.BOLD,10);
		button1.setFont(buttonFont);
		button2.setFont(buttonFont);

		FontMetrics fmSmall = getFontMetrics(buttonFont);
		fmSmall.stringWidth(" START ");

		button1.setBounds(6,20,46,20);
		button2.setBounds(60,20,46,20);

		button1.setBackground(new Color(250,250,220));
		button2.setBackground(new Color(250,250,220));

		button1.setForeground(new Color(0,100,0));
		button2.setForeground(Color.red.darker());

		button1.setEnabled(true);
		button2.setEnabled(false);
		
		button1.setVisible(false);
		button2.setVisible(false);
		
		clockcanvas = new ClockCanvas();
		clockcanvas.setBounds(114,4,52,52);

		add(button1);
		add(button2);

		add(clockcanvas);
    }
    public void paint(Graphics g) {

      g.setColor(Color.white);
      g.fillRect(0,0,getSize().width,getSize().height);

      g.setColor(Color.black);
	  g.drawRect(0,0,getSize().width -1,getSize().height -1); // a box around the area

      if(this.IsStop)	 {
		  g.setColor(Color.black);
		  MaestroG.fillCircle(30,32,38,g);
		  g.setColor((new Color(0,200,0)));
		  MaestroG.fillCircle(28,30,38,g);
		  g.setColor(Color.green.darker());
		  MaestroG.drawCircle(28,30,38,g);
		  button1.setEnabled(true);
	      button2.setEnabled(false);
	      button1.setVisible(true);
	      button2.setVisible(true);
		  
		  g.setColor(Color.green.darker());
	      // Fills a rectangle one pixel larger than button1 on each side (5,19,48,22 around
	      // 6,20,46,20), leaving a frame around it that is green when stopped and black otherwise.
	      g.fillRect(5,19,48,22);

	  } else {
		  g.setColor(Color.gray);
		  MaestroG.fillCircle(30,32,38,g);
		  g.setColor(Color.lightGray);
		  MaestroG.fillCircle(28,30,38,g);
		  g.setColor(Color.gray);
		  MaestroG.drawCircle(28,30,38,g);
		  button1.setEnabled(false);
	      button2.setEnabled(true);
	      button1.setVisible(true);
	      button2.setVisible(true);
		  
	      g.setColor(Color.black);
	      g.fillRect(5,19,48,22);

	  } 

	  // Uses the opposite condition from the first lamp, so only one of the two lamps is coloured
	  // at a time.
	  if(!this.IsStop){
		  
		  g.setColor(Color.black);
		  MaestroG.fillCircle(84,32,38,g);
		  
		  g.setColor(Color.red);
		  MaestroG.fillCircle(82,30,38,g);
		  g.setColor(Color.red.darker());
		  MaestroG.drawCircle(82,30,38,g);
	      
		  g.setColor(Color.red.darker());
	      g.fillRect(59,19,48,22);

	  } else {

		  g.setColor(Color.gray);
		  MaestroG.fillCircle(84,32,38,g);
		  g.setColor(Color.lightGray);
		  MaestroG.fillCircle(82,30,38,g);
		  g.setColor(Color.gray);
		  MaestroG.drawCircle(82,30,38,g);
		  g.setColor(Color.black);
	      g.fillRect(59,19,48,22);
	  }
	}

    public void pause(boolean arg) { }
    public void start() { clockcanvas.start(); }

    public void increment() { clockcanvas.increment(); }

    /**
     * Synchronized like setSleepTime and reset, so these calls on this panel cannot overlap; the
     * three values go to the ClockCanvas unchanged.
     */
    public synchronized void setStatus(int CL_START, int CL_FINISH, int CL_DELTA){

	    clockcanvas.setStatus(CL_START,CL_FINISH,CL_DELTA);

    }

    public synchronized void setSleepTime(int SleepTime) {

        clockcanvas.setSleepTime(SleepTime);
    }

	public synchronized void reset() {
		clockcanvas.reset();
	}
} // end class
