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
import java.awt.geom.GeneralPath;

//************************************
//CLASS

public class TransGraphCanvas3 extends Canvas implements ComponentListener {

//**************************************************************************
//OBJECTS		

  private static final Color
      bgcolor = new Color(246, 246, 246), // cor do fundo da area do grafico
    maroon = new Color(185, 50, 50);

//**************************************************************************
//VARIBLES		

  private double ymax, ymin, xmax, xmin;
  private boolean
    IsYRangeMaxSet, IsYRangeMinSet,
    IsXRangeMaxSet, IsXRangeMinSet;

  protected int
    LeftMargin = 65,
    RightMargin = 35,
    TopMargin = 20,
    BottomMargin = 20,
    WIDTH, // largura da area do grafico
    HEIGHT;// altura da area do grafico
  protected String
    X1, X2,
    Y1, Y2, Y3, Y4,
    TITLE, UNITS, LABELY, VALUE;
  private Image im;
  private Graphics buf;

  private int VPos = 0; // posicao VERTICAL da linha onde esta o eixo do tempo
  private int Flag;

  public static Font TitleFontSe, LabelFont, LabelFontIT2;

  // Data Variables
  private double[]
      x, y;   // the values of the plotted data

  protected double xpos;
  protected double xposref;
  protected int tx1;

  private int[]
      xx, yy,    // data points in screen coordinates
      xx_old,
      yy_old;
  private int
    N;     // number of data points that are actually used for the graph

  protected int lab_flag = 1;

  private boolean
    IsTraceOn,     //true if we are keeping the trace of previous data
    IsCleanUpOn,   //true if we're going to clean the canvas
    IsDynamic;

//**************************************************************************
//CONSTRUCTOR

  public TransGraphCanvas3()  // Default Constructor
  {

    N = 301;
    // The component has no size yet at construction, so this is only a start value; drawRef
    // recomputes tx1.
    tx1 = this.getSize().width - RightMargin;
    xpos = 0; // initial position variable

    xposref = 0;
    Flag = 0;

    setBackground(bgcolor);

    // Intialize the range of the graph
    xmax = 1;
    xmin = 0;
    ymax = 2;
    ymin = -2; // Range of the graph

    // Set the strings for the labels

    X1 = "l";
    X2 = "0";
    Y1 = "  ";
    Y2 = "  ";
    TITLE = "  ";
    UNITS = "  ";
    LABELY = "   ";
    VALUE = "   ";

    // Initiallly, we don't set any range
    IsYRangeMaxSet = false;
    IsYRangeMinSet = false;

    IsXRangeMaxSet = false;
    IsXRangeMinSet = false;

    IsTraceOn = false;
    IsCleanUpOn = false;
    IsDynamic = false;

    // Allocate the data statically
    try {
      x = new double[N];
      y = new double[N];

      xx = new int[N];
      yy = new int[N];

      xx_old = new int[N];
      yy_old = new int[N];
    } catch (Exception e) {
      e.printStackTrace();
    }

    // Placeholder data 0..N-1 with y = 0 so a paint before the first plot() has something to map.
    for (int i = 0; i < x.length; i++) {
      x[i] = i;
      y[i] = 0;
    }

    addComponentListener(this);
  } //fim do constructor

//**************************************************************************
//METHODS

  //******************************************
  //****************** Paint methods
  @Override
  public void paint(Graphics g) {

    // The off-screen image is made again whenever the canvas size differs from the image's.
    if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
      im = createImage(getSize().width, getSize().height);
      buf = im.getGraphics();
      drawGraph(buf);
    } else {
      drawGraph(buf);
    }

    g.drawImage(im, 0, 0, null);

  } // fim do metodo paint

  // This is the method that will be called from repaint()
  @Override
  public void update(Graphics g) {
    paint(g);
  }

  // This will do the drawing of the graph
  public void drawGraph(Graphics g) {

    // In dynamic mode the buffer is not cleared, so earlier curves and markers stay visible under
    // the new frame.
    if (!IsDynamic)
      g.clearRect(0, 0, this.getSize().width - 1, this.getSize().height - 1); // clean up the canvas

    drawAxis(g);        // draw the axis

    labelDetect();   //detetar automaticamente as unidades

    drawLabels(g);   // draw the labels

    drawZeroLine(g);  // a linha a zero

    // Now draw all the data points
    drawPoints(g, 1);

    // Drawn a second time so the border lines sit on top of any curve segments that reach the
    // margins.
    drawAxis(g); // draw axis again (so that the points do not go over the border)

    drawRef(g);

  } //fim do metodo drawGraph

  //******************************************
  // do the ignition procedure
  private void ignition() {

    N = x.length; // Number of samples

    // Set the maxs and mins if necessary
    if (!IsYRangeMaxSet) ymax = MaestroA.getMax(y);
    if (!IsYRangeMinSet) ymin = MaestroA.getMin(y);

    if (!IsXRangeMaxSet) xmax = x[x.length - 1];
    if (!IsXRangeMinSet) xmin = x[0];

    // Confine the range of x and y to the max and min
    MaestroA.confiner(x, xmax, xmin);    // this confines the values in the range of xmax and xmin
    MaestroA.confiner(y, ymax, ymin);      // same for y

    // If ymax and ymin are both zero
    if (ymax == 0 && ymin == 0) {
      ymax = 0.001;
    } else if (ymax == ymin) { // constant data: a range symmetric about zero
      ymax = Math.abs(ymax);
      ymin = -ymax;
    }

    // Map all the data to screen coordinates (stored in reverse order)

    for (int i = 0; i < xx.length; i++) {
      // Screen coordinates are stored reversed: data index i lands at N-1-i, so xx[0]/yy[0] hold
      // the last sample. The loop runs over xx.length, which equals N only because plot()
      // reallocates xx with the same length as x.
      xx[N - 1 - i] =
        (int) MaestroA.mapper(x[i], LeftMargin + 1, this.getSize().width - RightMargin,
          xmax, xmin);
      yy[N - 1 - i] =
        (int) MaestroA.mapper(y[i], TopMargin + 1, this.getSize().height - BottomMargin - 1,
          ymax, ymin);
    } // for


  } // ignition()

  //******************************************
  //****************** Point plotting methods
  private void drawPoints(Graphics g, int type) {

    Graphics2D g2d = (Graphics2D) g;

    switch (type) {
      case 1:         // continuous line
        if (IsTraceOn) {
          g2d.setPaint(Color.green);
          GeneralPath s = new GeneralPath();
          // The path grows one segment at a time and is redrawn in full after each lineTo, so
          // earlier segments are painted repeatedly; the final picture equals drawing the whole
          // path once.
          s.moveTo(xx[0], yy[0]);
          for (int i = 1; i < N; i++) {
            s.lineTo(xx[i], yy[i]);
            g2d.draw(s);
          }

          g2d.setPaint(Color.black);
          // The previous trace comes from xx_old/yy_old, which plot fills through push; after
          // clean_memory its y of 1000 puts the old curve below the visible area.
          GeneralPath s2 = new GeneralPath();
          s2.moveTo(xx_old[0], yy_old[0]);
          for (int i = 1; i < xx_old.length; i++) {
            s2.lineTo(xx_old[i], yy_old[i]);
            g2d.draw(s2);
          }

        } else {
          g2d.setPaint(Color.blue);
          GeneralPath s = new GeneralPath();
          s.moveTo(xx[0], yy[0]);
          for (int i = 1; i < N; i++) {
            s.lineTo(xx[i], yy[i]);
            g2d.draw(s);
          }
        }

        break;


      // Case 2 erases by redrawing the curve in the background colour; only case 1 is used by
      // drawGraph.
      case 2:         // delete
        g2d.setPaint(bgcolor);
        GeneralPath s2 = new GeneralPath();
        s2.moveTo(xx[0], yy[0]);
        for (int i = 1; i < N; i++) {
          s2.lineTo(xx[i], yy[i]);
          g2d.draw(s2);
        }

        break;

      default:
        break;
    } //fim do switch

  } // drawPoints

  //******************************************
  //****************** Axes print method
  private void drawAxis(Graphics g) {

    Graphics2D g2d = (Graphics2D) g;

    // ****DEFINITIONS OF DRAWING AREA****
    VPos = this.getSize().height - BottomMargin;   // VPos is the value of the vertical position the axis
    WIDTH = this.getSize().width - LeftMargin - RightMargin;
    HEIGHT = VPos - TopMargin;

    // Set colors
    g.setColor(Color.black);

    // x axis
    g.drawLine(LeftMargin - 5, VPos, this.getSize().width - RightMargin + 5, VPos);            // eixo principal

    // y axis (left and right)
    g.drawLine(LeftMargin, TopMargin, LeftMargin, VPos + 5);
    g.drawLine(this.getSize().width - RightMargin, TopMargin,
      this.getSize().width - RightMargin, VPos + 5);

    // ymax tics
    g.drawLine(LeftMargin, TopMargin, LeftMargin - 5, TopMargin);
    g.drawLine(this.getSize().width - RightMargin, TopMargin,
      this.getSize().width - RightMargin + 5, TopMargin);

  } // fim drawAxis

  //******************************************
  //****************** Units and labels print methods
  private void labelDetect() {

    double tempmax = 0;
    double ymax = Math.abs(this.ymax); // the scale follows the magnitude; the sign is put back below


    // Scales ymax by a power of a thousand into roughly 1..1000 for the axis label, e.g. ymax =
    // 0.0042 gives 4.2, and ymax = -0.0042 gives -4.2.
    if ((ymax >= 1 && ymax < 1000) || (ymax == 0)) {
      tempmax = ymax;
    } else if ((ymax < 1E6) && (ymax >= 1000)) {
      tempmax = ymax * 0.001;
    } else if (ymax >= 1E6) {
      tempmax = ymax * 0.000001;
    } else if ((ymax < 1) && (ymax >= 0.001)) {
      tempmax = ymax * 1000.0;
    } else if ((ymax < 0.001) && (ymax >= 0.000001)) {
      tempmax = ymax * 1E6;
    } else if ((ymax < 0.000001) && (ymax >= 0.000000001)) {
      tempmax = ymax * 1E9;
    } else if ((ymax < 0.000000001) && (ymax >= 0.000000000001)) {
      tempmax = ymax * 1E12;
    } else if ((ymax < 0.000000000001) && (ymax >= 0.000000000000001)) {
      tempmax = ymax * 1E15;
    } else if (ymax < 0.000000000000001) {
      tempmax = ymax * 1E18;
    }
    if (this.ymax < 0) tempmax = -tempmax;


    Y1 = String.valueOf(MaestroA.rounder(tempmax, 3)) + " ";
    // The lower label is ymin in the scale of the upper one; for a range symmetric about zero it
    // is -tempmax.
    if (ymin == 0) {
      Y2 = String.valueOf(MaestroA.rounder(ymin, 3)) + " ";
    } else
      Y2 = String.valueOf(MaestroA.rounder(this.ymax == 0 ? ymin : ymin * tempmax / this.ymax, 3)) + " ";
    Y3 = "_";
    Y4 = "|";


  } // fim de labelDetect




  // Now print all the text
  private void drawLabels(Graphics g) {

    Graphics2D g2d = (Graphics2D) g;

    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
      RenderingHints.VALUE_ANTIALIAS_ON);

    // Clears the left and top margins before drawing text so labels from the previous frame do not
    // overlap, even in dynamic mode.
    g.clearRect(0, 0, LeftMargin - 1, this.getSize().height - 1); // eixo y
    g.clearRect(0, 0, this.getSize().width - 1, TopMargin - 1); // eixo x


    // Set the font
    g.setFont(LabelFontIT2);
    FontMetrics fm = g.getFontMetrics();

    // Get the x label string and draw that
    String tmp = X1;
    g.drawString(tmp, LeftMargin + 3, this.getSize().height - 3);

    // Get the y label string and draw that
    g.setFont(LabelFont);
    fm = g.getFontMetrics();
    tmp = X2;
    g.drawString(tmp, this.getSize().width - RightMargin - fm.stringWidth(tmp) / 2 + 1, VPos + fm.getHeight() + 2);

    tmp = Y1;
    g.drawString(tmp, LeftMargin - fm.stringWidth(tmp) - 10, TopMargin);

    tmp = Y2;
    g.drawString(tmp, LeftMargin - fm.stringWidth(tmp) - 10, VPos);

    tmp = Y3;

    tmp = Y4;

    tmp = LABELY;
    String alpha = "\u03B1";
    String lambda = "\u03BB";
    String Ohm = "\u03A9";
    String infinity = "\u221E";
    String Gamma = "\u0393";

    int newx = 6;                       // a dar directamente
    int newy = 4 * getSize().height / 9 - 20;
    // neste caso fica a meio (4/9 esta exactamente a meio)


    drawFlagLabel(g, fm, tmp, newx, newy);

    tmp = UNITS;

    // The units
    g.setFont(TitleFontSe);
    g.drawString(UNITS, 7, 4 * getSize().height / 9);


    if (VALUE.trim().length() >= 4) {
      tmp = VALUE;
      if (VALUE.substring(3, 4).equals("I") || VALUE.substring(3, 4).equals("V"))
        tmp = VALUE.substring(0, 4) + "(d )" + VALUE.substring(4);

      g.drawString(tmp, 4 * this.getSize().width / 10 - 200, TopMargin - 7);
    }

    //nota: desenha os circulos verdes para referencia.
    //      da cor verde para coincidir com o traçado verde

    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
      RenderingHints.VALUE_ANTIALIAS_ON);

    g.setColor(Color.green);
    MaestroG.fillCircle(4 * this.getSize().width / 10 - 210, TopMargin - 12, 6, g);
    g.setColor(Color.black);
    MaestroG.drawCircle(4 * this.getSize().width / 10 - 210, TopMargin - 12, 6, g);


    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
      RenderingHints.VALUE_ANTIALIAS_OFF);

    if (Flag == 3) {
    }


  } // fim de drawLabel

  // The y label and the legend that each lab_flag prints
  protected void drawFlagLabel(Graphics g, FontMetrics fm, String tmp, int newx, int newy) {
    if (lab_flag == 1) {
      MaestroG.Wavy("Re{", "V", "(d )}", g, 12, newx, newy);
      tmp = LABELY;
      MaestroG.subscripterSpecialSubSupSub("2 |V", "o", "+", "|", "", "", "", "", g, 12,
        this.getSize().width - RightMargin - fm.stringWidth(tmp), TopMargin - 5);

    } else if (lab_flag == 2) {
      MaestroG.Wavy("Im{", "V", "(d )}", g, 12, newx, newy);
      MaestroG.subscripterSpecialSubSupSub("2 |V", "o", "+", "|", "", "", "", "", g, 12,
        this.getSize().width - RightMargin - fm.stringWidth(tmp), TopMargin - 5);

    } else if (lab_flag == 3) {
      MaestroG.Wavy2("Re{", "I", " (d )}", g, 12, newx, newy);
      MaestroG.subscripterSpecialSubSupSub("2 |V", "o", "+", "|", "", " / Z", "0", "", g, 12,
        this.getSize().width - RightMargin - fm.stringWidth(tmp), TopMargin - 5);

    } else if (lab_flag == 4) {
      MaestroG.Wavy2("Im{ ", "I", " (d )}", g, 12, newx, newy);
      MaestroG.subscripterSpecialSubSupSub("2 |V", "o", "+", "|", "", " / Z", "0", "", g, 12,
        this.getSize().width - RightMargin - fm.stringWidth(tmp), TopMargin - 5);

    } else if (lab_flag == 5) {
      MaestroG.Wavy("| ", "V", "(d ) |", g, 12, newx, newy);
      MaestroG.subscripterSpecialSubSupSub("2 |V", "o", "+", "|", "", "", "", "", g, 12,
        this.getSize().width - RightMargin - fm.stringWidth(tmp), TopMargin - 5);

    } else if (lab_flag == 6) {
      MaestroG.Wavy2("| ", "I", " (d ) |", g, 12, newx, newy);
      MaestroG.subscripterSpecialSubSupSub("2 |V", "o", "+", "|", "", " / Z", "0", "", g, 12,
        this.getSize().width - RightMargin - fm.stringWidth(tmp), TopMargin - 5);

    } else if (lab_flag == 7) {
      MaestroG.subscripterSS("< P( d ) >", "", "", g, 11, newx, newy);
      MaestroG.subscripterSpecialSubSupSub("|V", "o", "+", "" + "|\u00B2", "", " / Z", "0", "", g, 12,
        this.getSize().width - RightMargin - fm.stringWidth(tmp), TopMargin - 5);
    }
  }



  //******************************************
  //****************** Zero line Appearance
  private void drawZeroLine(Graphics g) {

    Graphics2D g2d = (Graphics2D) g;

    // Row of y = 0 on screen, using VPos as the lower bound, the same mapping drawRef uses for the
    // stem base.
    int myY = (int) MaestroA.mapper(0, TopMargin, VPos, ymax, ymin);
    g.setColor(Color.red);
    g.drawLine(LeftMargin + 1, myY, this.getSize().width - RightMargin - 1,
      myY);
  }

  //***************************
  // xpos correct location

  public void drawRef(Graphics g) {

    Graphics2D g2d = (Graphics2D) g;

    // Outside dynamic mode the reference follows xpos on every repaint; in dynamic mode xposref
    // keeps its last value.
    if (!IsDynamic)
      xposref = xpos;

    if ((xposref <= xmax) && (xposref >= xmin)) {
      tx1 = (int) MaestroA.mapper(xposref, LeftMargin + 1, this.getSize().width - RightMargin,
        xmax, xmin);

      int ty1 = TopMargin;
      int tx2 = tx1;
      int ty2 = this.getSize().height - BottomMargin;

      if (xposref == 0) {
        g.setColor(Color.green);
      } else
        g.setColor(Color.green);

      // first the zero
      int myZero = (int) MaestroA.mapper(0, TopMargin, VPos, ymax, ymin);

      // draw line from xpos on y=0 to xpos on best curve and sphere there

      int i = (int) (N * (xposref - x[0]) / (x[x.length - 1] - x[0])); // get the data index closest to xposref, which is in i

      if (i < 0) {
        i = 0;
      }

      if (i >= N) {
        i = N - 1;
      }

      // y is indexed in data order while the curve in xx/yy is reversed, so the marker uses y[i]
      // directly. The lower mapping bound here is height - BottomMargin, not the height -
      // BottomMargin - 1 used for the curve, so the marker can sit a pixel off the line.
      int myY = (int) MaestroA.mapper(y[i], TopMargin, this.getSize().height - BottomMargin, ymax, ymin); // Map the actual value to the screen coordinate

      g.drawLine(tx1, myY, tx2, myZero);

      // Now draw the spheres
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_ON);


      g.setColor(Color.green);
      MaestroG.fillCircle(tx1, myY, 6, g);
      g.setColor(Color.black);
      MaestroG.drawCircle(tx1, myY, 6, g);

      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_OFF);

    } // if
  } // drawRef


//**************************************************************************
//GETS E SETS

  // **** RESET the Graph before performing another processing ****
  // - Use this if you are in continuous mode, e.g. in a loop, at the end of the loop, change ranges
  public synchronized void reset() {
    IsYRangeMaxSet = false;
    IsYRangeMinSet = false;
    IsXRangeMaxSet = false;
    IsXRangeMinSet = false;
    IsTraceOn = false;
    IsCleanUpOn = false;  // force clean up to be off incase it was set to true
  }

  public synchronized void cleanUp() {
    IsCleanUpOn = true;
  }

  public synchronized void setYRangeMax(double ymax) {
    this.ymax = ymax;
    IsYRangeMaxSet = true;
  }

  public synchronized void setYRangeMin(double ymin) {
    this.ymin = ymin;
    IsYRangeMinSet = true;
  }

  public synchronized void setXRangeMax(double xmax) {
    this.xmax = xmax;
    IsXRangeMaxSet = true;
  }

  public synchronized void setXRangeMin(double xmin) {
    this.xmin = xmin;
    IsXRangeMinSet = true;
  }

  public synchronized void setTrace(boolean IsTraceOn) {
    this.IsTraceOn = IsTraceOn;
    // Resets the stored old trace whenever tracing is toggled.
    clean_memory(); //nota: e para limpar o trace
  }

  public synchronized void setDynamics(boolean IsDynamic) {
    this.IsDynamic = IsDynamic;
  }

  //******************************************
  //****************** the heart of the class!
  // plot the data in the graph
  public void plot(double[] xdata, double[] ydata) {

    // ** Method Description **
    // This is the actual method that is used for plotting. The inputs are simply the arrays
    // of the x-direction and y-direction values. The method will then call ignition() to convert
    // the values to the proper integers that are understood by graphics2d.

    if (IsTraceOn) push(); // keep the previous curve as the trace

    N = xdata.length;

    x = new double[N];   // horizontal axis
    y = new double[N];  // vertical axis

    xx = new int[N];    // horizontal axis screen coordinates
    yy = new int[N];    // vertical axis screen coordinates

    for (int i = 0; i < N; i++) {
      x[i] = xdata[i];  // horizontal axis
      y[i] = ydata[i];  // vertical axis
    } // for

    ignition();      // Now convert those points to screen coordinates

    repaint();

  } // plot

  // push the data one time
  private void push() {
    // Reallocates the saved arrays only when the point count changes; otherwise they are
    // overwritten in place.
    if (xx.length != xx_old.length) {
      xx_old = new int[xx.length];
      yy_old = new int[xx.length];
    } //if
    for (int i = 0; i < xx.length; i++) {
      xx_old[i] = xx[i];
      yy_old[i] = yy[i];
    } //for
  } // push()

  // clear the stored trace
  private void clean_memory() {

    if (xx.length != xx_old.length) {
      xx_old = new int[xx.length];
      yy_old = new int[xx.length];
    } //if

    for (int i = 0; i < xx.length; i++) {
      xx_old[i] = xx[i];
      yy_old[i] = 1000;  //for the old point to be outside the canvas
    }
  }

  // Set the tile
  public synchronized void setTitle(String TITLE) {
    this.TITLE = TITLE;
  }

  // Set the UNITS
  public synchronized void setUnits(String UNITS) {
    this.UNITS = UNITS;
  }

  // Y label
  public synchronized void setLabelY(String LABELY) {
    this.LABELY = LABELY;
  }

  // value to be displayed
  public synchronized void setValue(String VALUE) {
    this.VALUE = VALUE;
  }

  // xpos
  public void setXpos(double xpos) {
    this.xpos = xpos;
  }

  //lab_flag
  public synchronized void setLabFlag(int number) {
    lab_flag = number;
  }

  public synchronized void setFlag(int number) {
    Flag = number;
  }

//**************************************************************************
//Component Listeners

  @Override
  public void componentHidden(ComponentEvent evt) {

  }

  @Override
  public void componentMoved(ComponentEvent evt) {

  }

  @Override
  public void componentResized(ComponentEvent evt) {
    ignition(); // map the data to the new size
  }

  @Override
  public void componentShown(ComponentEvent evt) {
  }

} // fim da CLASS
