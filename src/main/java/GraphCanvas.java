/*
 * Draws y against x as a polyline on a double-buffered canvas, with arrowed axes, a title, axis
 * labels, an optional red zero line and an optional red reference dot. Each paint pass runs
 * drawGraph, which draws the axes, zero line, border and labels before plotPoints calls ignition.
 * ignition computes the ranges, the pixel arrays and the label strings, so the labels and zero
 * line drawn in a pass come from the previous pass. plot copies in new data and repaints. The
 * range setters raise flags that stop ignition from recomputing the matching bounds, and setAuto
 * lowers them all.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

public class GraphCanvas extends Canvas {
protected static final Color bgcolor=new Color(236,236,236); //used for the background

// Image used for double buffering
protected Image im;
protected Graphics buf;
/**
 * Pixel borders of the plot area: the horizontal axis sits at height-BottomSep, and data are
 * mapped between LeftMargin and width-RightMargin.
 */
protected final int LeftMargin=40,TopSep=40,BottomSep=TopSep,RightMargin=LeftMargin;
/**
 * Set by drawAxis on every pass to the y pixel of the horizontal axis.
 */
protected int VPos=0; // Bottom expressed in terms of Vertical coordinate

protected String XLabel,YLabel,TITLE,X1,X2,X3,Y1,Y2,Y3;

//data related
protected int NumPoints;
protected double [] x,y; // data points
protected double ymin,ymax;
protected double xmin,xmax;
//pixel coordinates
protected int [] xx,yy;
/**
 * Data x value whose sample plotRefPoint marks when Should_Plot_Ref_Point is true.
 */
protected double xRef; //reference single point
protected boolean Should_Plot_Zero_Line;
protected boolean Should_Plot_Ref_Point;
/**
 * When a flag is true, ignition keeps the stored bound instead of taking it from the data.
 */
protected boolean IsYRangeMinSet,IsYRangeMaxSet;
protected boolean IsXRangeMinSet,IsXRangeMaxSet;
public static Font font1;

public GraphCanvas() {
 setBackground(bgcolor);
 XLabel="x-axis"; YLabel="y-axis"; TITLE="Unknown Title";
 Y1=" "; Y2=" "; Y3=" ";
 X1=" "; X2=" "; X3=" ";
 // Default data is 181 samples with x = 0..180 and y all zero, so the first ignition finds ymin =
 // ymax = 0 and lifts ymax to 1.
 NumPoints=181;
 x=new double[NumPoints]; y=new double[NumPoints]; xx=new int[NumPoints]; yy= new int[NumPoints];
 for (int i=0; i<NumPoints; i++) {x[i]=i; y[i]=0;}
 IsYRangeMinSet=false; IsYRangeMaxSet=false; IsXRangeMinSet=false; IsXRangeMaxSet=false;
 xRef=0;  Should_Plot_Zero_Line=false;  Should_Plot_Ref_Point=false;
}

/**
 * A new image gets drawGraph twice, so the labels computed by the first pass's ignition already
 * show in its first frame.
 */
public void paint(Graphics g) {
 if (im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height) { //reduces the flickering of image moving
 // and now allocate image as well
  im = createImage(getSize().width, getSize().height);
  buf=im.getGraphics();
  drawGraph(buf);
 }

 drawGraph(buf);
 g.drawImage(im, 0, 0, null);
}

public void drawGraph(Graphics g) {
 g.clearRect(0,0,getSize().width,getSize().height);
 drawAxis(g);
 if (Should_Plot_Zero_Line) plotZeroLine(g);
 g.draw3DRect(0, 0, getSize().width-1, getSize().height-1, false);
 drawTitle(g);
 plotPoints(g);
 if (Should_Plot_Ref_Point) plotRefPoint(g);
}

/**
 * Fills in unset bounds from the data, using the first and last x rather than searching x. It then
 * sets ymax = ymin + |ymin| + 1 when the y range is empty (ymin = ymax = 2 gives 5, and 0 gives
 * 1). Finally it converts every sample to pixels and rebuilds the end labels.
 */
protected void ignition() {
 int height=getSize().height;
 int width=getSize().width;
 // assign min and max if not explicitly determined
 if (!IsYRangeMinSet) ymin= MaestroA.getMin(y);
 if (!IsYRangeMaxSet) ymax= MaestroA.getMax(y);
 if (!IsXRangeMaxSet) xmax= x[x.length-1];
 if (!IsXRangeMinSet) xmin= x[0];
 // get min and max within range if explicitly determined
 if (IsYRangeMinSet || IsYRangeMaxSet) MaestroA.confiner(y,ymax,ymin);
 if (IsXRangeMinSet || IsXRangeMaxSet) MaestroA.confiner(x,xmax,xmin);
 // avoid zero range (in case of constant data)
 if (ymin==ymax) ymax= ymin+Math.abs(ymin)+1;
 // assign pixel coordinates
 for (int i=0; i<xx.length; i++) {
  // Pixel bounds are passed in the same order as the data bounds: width-RightMargin goes with xmax
  // and TopSep goes with ymax.
  xx[i]= (int) MaestroA.mapper(x[i],width-RightMargin,LeftMargin,xmax,xmin);
  yy[i]= (int) MaestroA.mapper(y[i],TopSep,height-BottomSep,ymax,ymin);
  }
 // make axis labels
 X1=""+MaestroA.rounder(x[0],3)+"\u00ba";
 X2=""+ MaestroA.rounder(x[x.length-1],3)+"\u00ba";
 X3="|";
 Y1=""+ MaestroA.rounder(ymin,3);
 Y2=""+MaestroA.rounder(ymax,3);
 Y3="_";

}

protected void plotZeroLine(Graphics g){
// Skipped when both bounds have the same sign: ymin = 1 and ymax = 5 give 5 > 0, while ymin = -1
// and ymax = 2 give -2, so the line is drawn.
if (ymin*ymax>0) return;
FontMetrics fm=g.getFontMetrics();
g.setFont(font1);
int yy=(int)MaestroA.mapper(0,TopSep,getSize().height-BottomSep,ymax,ymin);
g.setColor(Color.red);
g.drawLine(LeftMargin,yy,(getSize().width-RightMargin),yy);
g.drawString("0",LeftMargin-fm.stringWidth("0"),yy+fm.getHeight()/3);
g.setColor(Color.black);
return;
}
public synchronized void plotZeroLine(boolean p) {this.Should_Plot_Zero_Line=p;}

protected void plotRefPoint(Graphics g){
 int myX=0;
 int myY=0;
 // Scales xRef by the sample count over the x span: with 181 samples on 0..180 and xRef = 90, i =
 // 181*90/180 = 90.5, which truncates to 90.
 int i= (int) (NumPoints * xRef/(x[x.length-1]-x[0]));
 // Clamps out-of-range references to the first or last sample, so y[i] never overruns.
 if (i<0) i=0; if (i>=NumPoints) i=NumPoints-1;
 // the point that falls in pixel corresponding to xRef
 myX= (int) MaestroA.mapper(xRef,getSize().width-RightMargin,LeftMargin,xmax,xmin);
 myY= (int) MaestroA.mapper(y[i],TopSep,getSize().height-BottomSep,ymax,ymin);
 g.setColor(Color.red);
 MaestroG.fillCircle(myX,myY,5,g);
}
public synchronized void plotRefPoint(boolean p){this.Should_Plot_Ref_Point=p;}

protected void plotPoints(Graphics g) {
 // Runs ignition right before drawing so xx and yy match the current x and y.
 ignition();
 g.drawPolyline(xx,yy,xx.length);
}

protected void drawTitle(Graphics g) {
 FontMetrics fm=g.getFontMetrics();
 g.setFont(font1);

 //Set the label of the x-axis
 g.setColor(Color.red);
 g.drawString(XLabel,(getSize().width - fm.stringWidth(XLabel))/2,getSize().height -BottomSep +3*fm.getHeight()/2);
 g.drawString(YLabel,15,(getSize().height)/2);

 // Label titlegraph
 g.setColor(Color.blue);
 g.drawString(TITLE,(getSize().width- fm.stringWidth(TITLE))/2,20);
 g.setColor(Color.black);
 
 // the axis labels
 g.drawString(X1,34,getSize().height-BottomSep+3 * fm.getHeight()/2);
 g.drawString(X2,getSize().width-RightMargin-fm.stringWidth(X2)+15,getSize().height -BottomSep+3*fm.getHeight()/2);
 g.drawString(X3,40,(getSize().height)-BottomSep+5);
 g.drawString(X3,getSize().width-40,(getSize().height)-BottomSep+5);
 // for Y axis, the string X has to be right aligned
 g.drawString(Y1,Math.max(4,40- fm.stringWidth(Y1)) -12,(getSize().height)-BottomSep+5);
 // Right-aligns the top y label near x = 28: a 20-pixel-wide string starts at 8, and a wider one
 // stops moving at 4-12 = -8.
 g.drawString(Y2,Math.max(4,40- fm.stringWidth(Y2)) -12,35+9);
 // underscores mark the bottom and top ends of the vertical axis
 g.drawString(Y3,34,getSize().height-BottomSep-1 );
 g.drawString(Y3,34,TopSep-1);

 g.setColor(Color.black);
 return;
}

protected void drawAxis(Graphics g) {
 // assign value of point
 VPos=getSize().height -BottomSep;
 // graphic development
 g.setColor(Color.black);
 g.drawLine(LeftMargin,TopSep-20,LeftMargin,getSize().height-BottomSep); //vert axis
 MaestroG.drawArrow(LeftMargin,TopSep-20,1,g);
 g.drawLine(LeftMargin,VPos,getSize().width-RightMargin+10,VPos); // horiz axis
 MaestroG.drawArrow(getSize().width-RightMargin+10,VPos,3,g);
 return;
}
public final synchronized void setXLabel(String l){   XLabel=l;}
public final synchronized void setYLabel(String w){  YLabel=w;}
public final synchronized void setTitle(String title){    TITLE=title;}
/**
 * The second argument becomes the y label and the third the x label.
 */
public final synchronized void setLabels(String title,String l,String w) {
  XLabel=w; YLabel=l; TITLE=title;
}

/**
 * Arrays are reallocated only when the length changes. ydata must hold at least xdata.length
 * values, or the copy loop throws.
 */
public void plot(double [] xdata, double [] ydata) {
 if (NumPoints!=xdata.length) {
    NumPoints=xdata.length;
    x=new double[NumPoints]; y=new double[NumPoints]; xx=new int[NumPoints]; yy= new int[NumPoints];
    }
 for (int i=0; i<NumPoints; i++) {x[i]=xdata[i]; y[i]=ydata[i];}
 repaint();
}

/**
 * Fixes both y bounds until setAuto is called; the x bounds still come from the data.
 */
public void setYRange(double mymax,double mymin){
IsYRangeMaxSet=true; IsYRangeMinSet=true; ymax=mymax; ymin=mymin;
}
public void setYRangeMin(double mymin){  IsYRangeMinSet=true; ymin=mymin; }
public void setYRangeMax(double mymax){ IsYRangeMaxSet=true; ymax=mymax;}
public void setAuto() { IsYRangeMaxSet=false; IsYRangeMinSet=false; IsXRangeMaxSet=false; IsXRangeMinSet=false; }

public synchronized void setRefPoint(double x0){xRef=x0;}


public void update(Graphics g) {
 paint(g);
}

}
