import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Draws a round dial whose white pie slice grows with current_angle. Once started, a background
 * thread advances it every SleepTime milliseconds while isTronRunning is true.
 */
public class ClockCanvas extends Canvas implements Runnable {
private static final Color bgcolor=new Color(200,200,180); 
private static final Color maroon = new Color(185,50,50);
private int CL_START,CL_FINISH,CL_DELTA,CL_ROTOR,current_angle; // first, last, increment, rotor offset and current angle
private int clock_width, clock_height, clock_centerx, clock_centery;
private Image im; private Graphics buf; //this helps in reducing the flickering (it's the offscreen image)
private boolean CLEAR_FLAG; //when true, it erases the previous image
private Thread tron;
private volatile int SleepTime;
private boolean isTronRunning;

public ClockCanvas() {
 setBackground(bgcolor);
 CL_START=0; 	// time of time ZERO
 CL_FINISH=360; // last time
 CL_DELTA=10;  	// clock movement (in degrees)
 current_angle=0; 	// initial trace
 CL_ROTOR=90; 	// trace rotor
 CLEAR_FLAG=false; 	// don't clear the canvas
 SleepTime=200;
 isTronRunning=false;
}

public void paint(Graphics g) {
 //calculates the center, width and height
 //of the supposed clock
 clock_centerx=(getSize().width)/2;
 clock_centery=(getSize().height)/2;
 // The diameter follows the width only, whatever the height: a 300-pixel-wide canvas gives centerx
 // 150 and a 252-pixel dial.
 clock_width=2*clock_centerx*84/100;
 clock_height=clock_width;

 // The offscreen image is made again whenever the canvas size differs from the image's.
 if (im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height) {    // creates clock image
  im = createImage(getSize().width, getSize().height);
  buf=im.getGraphics(); drawClock(buf);}

 drawClock(buf);    // draws clock in its relative place

 //draw canvas Image
 g.drawImage(im, 0, 0, null); //reduces the flickering of image moving
}

private synchronized void drawClock(Graphics g) { // draws clock digram
Graphics2D g2d=(Graphics2D)g; //extend class
g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

// The wipe runs once per request, because the flag is cleared at the end of this block.
if (CLEAR_FLAG) { // if flag is set tells that there must be a new starting point
 g.setColor(Color.lightGray);
 // clear square of clock by painting it,
 // after all, this is used for DOUBLE BUFFERING
 g.fillRect(0,0,getSize().width-1,getSize().height-1);
 g.setColor(Color.black);
 // remake the rectangle at beggining
 g.drawRect(0,0,getSize().width-1,getSize().height-1);
 g.setColor(Color.cyan);
 // re-trace clock
 g.fillOval(clock_centerx-clock_width/2,clock_centery-clock_height/2,clock_width,clock_height);
 CLEAR_FLAG=false;
 }

g.setColor(Color.gray); //frontier of clock

g.fillOval(clock_centerx-clock_width/2-1,clock_centery-clock_height/2-1,clock_width+2,clock_height+2);
// paints clock
g.setColor(Color.cyan); //clock itself (bluish)
// AWT angles run counterclockwise from three o'clock. The slice drawn next starts at
// CL_START+CL_ROTOR = 90, which is twelve o'clock, and its negative arc sweeps clockwise.
g.fillOval(clock_centerx-clock_width/2,clock_centery-clock_height/2,clock_width,clock_height);
// paint clock rotor
g.setColor(Color.white); // rotor
// the elapsed angle is drawn as a pie slice
// fillArc(int topleft_x,int topleft_y,int width,int height,int start_angle,int arc_angle)
// involves dimensions of the bounding rectangle instead of the center and radius of circle
g.fillArc(clock_centerx-clock_width/2,clock_centery-clock_height/2,
	  clock_width,clock_height,CL_START+CL_ROTOR,-current_angle);

g.setColor(Color.black);

// paints cross lines
g.setColor(Color.gray);
g.drawLine(clock_centerx-clock_width/2,clock_centery,clock_centerx+clock_width/2,clock_centery);
g.drawLine(clock_centerx,clock_centery-clock_height/2,clock_centerx,clock_centery+clock_height/2);

}

public synchronized void increment() {
 current_angle+=CL_DELTA; // move clock one step forward
 // The test is strict, so with defaults the slice reaches a full 360. The next step gives 370,
 // which wraps to 10 and wipes the canvas.
 if (current_angle>CL_FINISH){ // check if time to clear clock
   current_angle=current_angle-(CL_FINISH-CL_START); // more than a 360-degree turn
   CLEAR_FLAG=true;
 }
 repaint(); 
}

public synchronized void decrement() {
 current_angle-=CL_DELTA;
 // Going below CL_START wraps backwards: with defaults, 0 minus 10 becomes 350.
 if (current_angle<CL_START)
 current_angle=(CL_FINISH-CL_START)+current_angle;
 // Every step back sets the wipe flag, not only a wrap.
 CLEAR_FLAG=true;
 repaint();
}

/**
 * New bounds take effect at the next step; current_angle is not brought into range here.
 */
public synchronized void setStatus(int CL_START,int CL_FINISH,int CL_DELTA){
 this.CL_START=CL_START;
 this.CL_FINISH=CL_FINISH;
 this.CL_DELTA=CL_DELTA;
}

public synchronized void reset() {
 current_angle=0;
 CLEAR_FLAG=true;
 repaint();
}

public void start() {
if (tron==null || !tron.isAlive()){
isTronRunning=true;
tron=new Thread(this);
tron.setDaemon(true);
tron.start();
}
}
public void run() {
// The loop runs until the thread is interrupted.
while(true){
 try{Thread.sleep(SleepTime);}
 catch (InterruptedException e) {return;}
 if (isTronRunning) {
   increment();
   repaint();
 }
}
}

public synchronized void setSleepTime(int SleepTime) { this.SleepTime=SleepTime;}
/**
 * Overridden so AWT does not clear the component before painting, which would flicker.
 */
public void update(Graphics g) { // in this case the same as paint
 paint(g);
}
}
