/*
 * Static helpers that paint small pieces of formula-style text, arrows, circles and arcs onto an
 * AWT Graphics, plus one helper that adds a component to a GridBagLayout container. The text
 * methods share one pattern. Each applies the useBiggerFont bump to fsize, draws each string at
 * the current pen x on baseline y, and moves x right by that string's width in the font just used
 * plus one pixel. Between pieces they switch font, or move the baseline by a third of a smaller
 * font's height for subscripts and superscripts. They read the shared static Font fields, which
 * start null, so those must be assigned before any text method runs. Many drawing methods leave
 * the Graphics font, antialiasing hint, stroke or paint changed for the caller.
 */
import java.awt.AWTException;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.geom.Arc2D;

/**
 * Metódy pre kreslenie makier
 *
 */
public class MaestroG{
   
	/**
	 * Global switch read at the start of every text method: when true, fsize is raised by 2 before
	 * any font is derived, so all pieces grow together, including the fsize-2 and fsize+2
	 * variants. For example, fsize 12 becomes 14, and its subscript font becomes 12 instead of 10.
	 */
	public static boolean useBiggerFont = false;
   
   /**
    * Base fonts from which the text methods derive sized copies with deriveFont; the methods only
    * read these fields. As static reference fields they are null until assigned, so a text method
    * called earlier throws a NullPointerException on its first deriveFont call. symbolFont is read
    * only by SansNosansSymb, subscripterSSym, subscripterSanSym and subscripterSymMiddle.
    * italicFont is read by SansMiditalic, SansMiditalicSuper, subscripterSpecialSubSupSub,
    * subscripterIT2 and subscripterSSIT.
    */
   public static Font serifFont, sanSerifFont, symbolFont,italicFont;
    
    /**
     * All members are static and the constructor stores nothing, so no instance is needed to draw.
     */
    MaestroG() {}
    
    /**
     * Nakresli šipky
     */
    public final static void drawArrow(int x,int y,int tipo,Graphics g) {
        // Draws an 8-pixel arrow whose tail is at (x,y), taking its direction and style from tipo
        // (screen y grows downward). Cases 1–4 point up, down, right and left, with a head built
        // from short one-pixel lines. Cases 5–8 point the same ways with an antialiased filled
        // triangle head, and case 9 draws a lone small triangle. Any other tipo matches no case
        // and draws nothing. The cast requires g to be a Graphics2D, otherwise a
        // ClassCastException is thrown before anything is drawn.
        Graphics2D g2d = (Graphics2D)g;
        switch (tipo) {
           // The shaft runs from y to y-8. The head is five horizontal strokes narrowing from 7 px
           // wide at y-2 (x-3..x+3) to 3 px at y-6, so the point faces smaller y, up on screen.
           // Cases 2–4 reuse the same offsets, mirrored for down, right and left.
           case 1:
              g.drawLine(x,y,x,y-8);
              g.drawLine(x-3,y-2,x+3,y-2);
              g.drawLine(x-2,y-3,x+2,y-3);
              g.drawLine(x-2,y-4,x+2,y-4);
              g.drawLine(x-1,y-5,x+1,y-5);
              g.drawLine(x-1,y-6,x+1,y-6);
          break;
          case 2:
              g.drawLine(x,y,x,y+8);
              g.drawLine(x-1,y+6,x+1,y+6);
              g.drawLine(x-1,y+5,x+1,y+5);
              g.drawLine(x-2,y+4,x+2,y+4);
              g.drawLine(x-2,y+3,x+2,y+3);
              g.drawLine(x-3,y+2,x+3,y+2);
          break;
          case 3:
              g.drawLine(x,y,x+8,y);
              g.drawLine(x+6,y-1,x+6,y+1);
              g.drawLine(x+5,y-1,x+5,y+1);
              g.drawLine(x+4,y-2,x+4,y+2);
              g.drawLine(x+3,y-2,x+3,y+2);
              g.drawLine(x+2,y-3,x+2,y+3);
          break;
          case 4:
              g.drawLine(x,y,x-8,y);
              g.drawLine(x-2,y-3,x-2,y+3);
              g.drawLine(x-3,y-2,x-3,y+2);
              g.drawLine(x-4,y-2,x-4,y+2);
              g.drawLine(x-5,y-1,x-5,y+1);
              g.drawLine(x-6,y-1,x-6,y+1);
          break;
          
          case 5:
              // Antialiasing is switched on only while the triangle is drawn, then set to off
              // rather than to whatever the caller had. Calling both drawPolygon and fillPolygon
              // on the same polygon paints the outline pixels as well as the interior. Here the
              // triangle spans (x-2,y-2), (x+2,y-2) and tip (x,y-8), on top of the shaft.
              g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_ON);
              g.drawLine(x,y,x,y-8);
              Polygon pH = new Polygon();
              pH.addPoint(x-2, y-2);
              pH.addPoint(x+2,y-2);
              pH.addPoint(x, y-8);
              g.drawPolygon(pH);
              g.fillPolygon(pH);
              g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_OFF);
          break;
          
          case 6:
              g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_ON);
              g.drawLine(x,y,x,y+8);
              Polygon pJ = new Polygon();
              pJ.addPoint(x-2,y+2);
              pJ.addPoint(x+2,y+2);
              pJ.addPoint(x,y+8);
              g.drawPolygon(pJ);
              g.fillPolygon(pJ);
              g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_OFF);
          break;
          
          case 7:
              g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_ON);
              g.drawLine(x,y,x+8,y);
              Polygon pK = new Polygon();
              pK.addPoint(x+2,y-2);
              pK.addPoint(x+2,y+2);
              pK.addPoint(x+8, y);
              g.drawPolygon(pK);
              g.fillPolygon(pK);
              g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_OFF);
          break;
          
          case 8:
              g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_ON);
              g.drawLine(x,y,x-8,y);
              Polygon pL = new Polygon();
              pL.addPoint(x-2,y-2);
              pL.addPoint(x-2,y+2);
              pL.addPoint(x-8, y);
              g.drawPolygon(pL);
              g.fillPolygon(pL);
              g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_OFF);
          break;
          
          // No shaft is drawn here, only a triangle with tip (x+5,y-5) and base from (x-1,y-2) to
          // (x+2,y+1), so it points up and to the right of (x,y). Being the last case, it needs no
          // break.
          case 9:
              g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_ON);
              Polygon pM = new Polygon();
              pM.addPoint(x+5, y-5);
              pM.addPoint(x-1, y-2);
              pM.addPoint(x+2, y+1);
              g.drawPolygon(pM);
              g.fillPolygon(pM);
              g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_OFF);
   }
}
    /**
     * Nakresli koniec šipky
     */
    public final static void drawArrowtip(int x,int y,int tipo,Graphics g) {
        // Uses the same tipo values and head geometry as drawArrow, with a shorter shaft or none.
        // Cases 1–4 draw only the outer 4 pixels of the shaft, from 4 to 8 px away from (x,y).
        // Cases 5–8 draw only the triangle, and case 9 matches drawArrow exactly. Values outside
        // 1–9 draw nothing, and g must be a Graphics2D for the cast to succeed.
        Graphics2D g2d = (Graphics2D)g;
        switch (tipo) {
           case 1:
              // The shaft covers y-4 to y-8 only, leaving the 4 pixels nearest (x,y) blank,
              // whereas drawArrow starts the line at y itself.
              g.drawLine(x,y-4,x,y-8);
              g.drawLine(x-3,y-2,x+3,y-2);
              g.drawLine(x-2,y-3,x+2,y-3);
              g.drawLine(x-2,y-4,x+2,y-4);
              g.drawLine(x-1,y-5,x+1,y-5);
              g.drawLine(x-1,y-6,x+1,y-6);
          break;
          case 2:
              g.drawLine(x,y+4,x,y+8);
              g.drawLine(x-1,y+6,x+1,y+6);
              g.drawLine(x-1,y+5,x+1,y+5);
              g.drawLine(x-2,y+4,x+2,y+4);
              g.drawLine(x-2,y+3,x+2,y+3);
              g.drawLine(x-3,y+2,x+3,y+2);
          break;
          case 3:
              g.drawLine(x+4,y,x+8,y);
              g.drawLine(x+6,y-1,x+6,y+1);
              g.drawLine(x+5,y-1,x+5,y+1);
              g.drawLine(x+4,y-2,x+4,y+2);
              g.drawLine(x+3,y-2,x+3,y+2);
              g.drawLine(x+2,y-3,x+2,y+3);
          break;
          case 4:
              g.drawLine(x-4,y,x-8,y);
              g.drawLine(x-2,y-3,x-2,y+3);
              g.drawLine(x-3,y-2,x-3,y+2);
              g.drawLine(x-4,y-2,x-4,y+2);
              g.drawLine(x-5,y-1,x-5,y+1);
              g.drawLine(x-6,y-1,x-6,y+1);
          break;
          
          // Cases 5–8 draw no shaft line at all; the triangle is drawn with antialiasing on, which
          // is then set to off.
          case 5:
              g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_ON);
              Polygon pH = new Polygon();
              pH.addPoint(x-2, y-2);
              pH.addPoint(x+2,y-2);
              pH.addPoint(x, y-8);
              g.drawPolygon(pH);
              g.fillPolygon(pH);
              g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_OFF);
          break;
          
          case 6:
              g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_ON);
              Polygon pJ = new Polygon();
              pJ.addPoint(x-2,y+2);
              pJ.addPoint(x+2,y+2);
              pJ.addPoint(x,y+8);
              g.drawPolygon(pJ);
              g.fillPolygon(pJ);
              g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_OFF);
          break;
          
          case 7:
              g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_ON);
              Polygon pK = new Polygon();
              pK.addPoint(x+2,y-2);
              pK.addPoint(x+2,y+2);
              pK.addPoint(x+8, y);
              g.drawPolygon(pK);
              g.fillPolygon(pK);
              g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_OFF);
          break;
          
          case 8:
              g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_ON);
              Polygon pL = new Polygon();
              pL.addPoint(x-2,y-2);
              pL.addPoint(x-2,y+2);
              pL.addPoint(x-8, y);
              g.drawPolygon(pL);
              g.fillPolygon(pL);
              g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_OFF);
          break;
          
          // Identical to drawArrow's case 9: the same three vertices, with no shaft.
          case 9:
              g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_ON);
              Polygon pM = new Polygon();
              pM.addPoint(x+5, y-5);
              pM.addPoint(x-1, y-2);
              pM.addPoint(x+2, y+1);
              g.drawPolygon(pM);
              g.fillPolygon(pM);
              g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                   RenderingHints.VALUE_ANTIALIAS_OFF);
   }
   }
    
    /**
     * @param container Container that contains the components.
     * @param component Component to be added.
     * @param gridx Specifies the cell containing the leading edge of the component's display area, where the first cell in a row has grid
     * gridy Specifies the cell at the top of the component's display area, where the topmost cell has gridy=0 
     * gridwidth Specifies the number of cells in a row for the component's display area (uses GridBagConstraints.REMAINDER to specify the last cell in a row )
     * gridheight Specifies the number of cells in a column for the component's display area (uses GridBagConstraints.REMAINDER to specify the last cell in a column)
     * constraints fill Specifies how to fill components when the display area is larger than the default components size (uses GridBagConstraints.BOTH)
     * constraints anchor Specifies where to align components within panels parental cell
     */
    
    public static void addComponent(Container container, Component component, int gridx,
            int gridy, int gridwidth, int gridheight, int fill, int anchor) 
            throws AWTException { 
            // Places component in the container's GridBagLayout at the given cell, span, fill and
            // anchor, then adds it. The layout check runs first, so for any other layout, or none,
            // an AWTException is thrown and nothing is added. The message appends lm, which reads
            // "Invalid layoutnull" when no layout is set.
            LayoutManager lm = container.getLayout(); 
            if (!(lm instanceof GridBagLayout))
                            {
                            throw new AWTException("Invalid layout" + lm);
                            }
            // A fresh constraints object is made on each call; weightx, weighty, insets and
            // padding keep their GridBagConstraints defaults.
            GridBagConstraints gbc = new GridBagConstraints(); 
            gbc.gridx = gridx;  
            gbc.gridy = gridy;  
            gbc.gridwidth = gridwidth; 
            gbc.gridheight = gridheight; 
            gbc.fill = fill; 
            gbc.anchor = anchor; 
            ((GridBagLayout)lm).setConstraints(component, gbc); 
            // Constraints are registered before add, so the plain add(component) picks them up.
            // GridBagLayout keeps its own copy of them, so gbc is not shared with later calls.
            container.add(component); 
    			}
    /**
     * Draws three pieces on one baseline: text1 in sanSerifFont and text2 in serifFont, both at
     * fsize, then text3 in symbolFont at fsize+2. For example, if text1 is 20 px wide and x is
     * 100, text2 starts at 121. fsize is a local copy, so the useBiggerFont bump affects only this
     * call. The final call leaves g on sanSerifFont at the bumped fsize, not on the caller's font.
     */
    public static void SansNosansSymb(String text1, String text2, String text3, Graphics g,int fsize,int x,int y) {
    		if(useBiggerFont)fsize=fsize+2;
    		g.setFont(sanSerifFont.deriveFont((float)fsize));
    		FontMetrics fm = g.getFontMetrics();
    		g.drawString(text1,x,y);
    		x = x+fm.stringWidth(text1) + 1;
    		g.setFont(serifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
    		g.drawString(text2, x, y);
    		x=x+fm.stringWidth(text2)+1;
    		g.setFont(symbolFont.deriveFont((float)(fsize+2)));fm = g.getFontMetrics();
    		g.drawString(text3,x,y);
    		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
    }
    
   //Symbol väčší ako obyčajný
   public static void SansNosansSymb2(String text1, String text2, String text3, Graphics g,int fsize,int x,int y) {
   		// Same layout as SansNosansSymb, except text3 uses serifFont at fsize+2, so symbolFont is
   		// never read. It ends with g on sanSerifFont at fsize.
   		if(useBiggerFont)fsize=fsize+2;
   		g.setFont(sanSerifFont.deriveFont((float)fsize));
   		FontMetrics fm = g.getFontMetrics();
   		g.drawString(text1,x,y);
   		x = x+fm.stringWidth(text1) + 1;
   		g.setFont(serifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
   		g.drawString(text2, x, y);
   		x=x+fm.stringWidth(text2)+1;
   		g.setFont(serifFont.deriveFont((float)(fsize+2)));fm = g.getFontMetrics();
   		g.drawString(text3,x,y);
   		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
   }
   
   /**
    * Bold version of SansNosansSymb2: bold sanSerif for text1, bold serif for text2 and bold serif
    * at fsize+2 for text3, with each advance measured in the bold font. The last setFont is plain,
    * not bold, sanSerif at fsize.
    */
   public static void SansNosansSymb2B(String text1, String text2, String text3, Graphics g,int fsize,int x,int y) {
    	if(useBiggerFont)fsize=fsize+2;
    	g.setFont(sanSerifFont.deriveFont(Font.BOLD,fsize));
    	FontMetrics fm = g.getFontMetrics();
    	g.drawString(text1,x,y);
    	x = x+fm.stringWidth(text1) + 1;
    	g.setFont(serifFont.deriveFont(Font.BOLD,(float)fsize));fm = g.getFontMetrics();
    	g.drawString(text2, x, y);
    	x=x+fm.stringWidth(text2)+1;
    	g.setFont(serifFont.deriveFont(Font.BOLD,(float)(fsize+2)));fm = g.getFontMetrics();
    	g.drawString(text3,x,y);
    	g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
   }
   
   /**
    * Draws text1 and text3 in sanSerifFont at fsize, with text2 between them in italicFont one
    * point larger, all on baseline y. Because (float)fsize is cast before adding 1, the italic
    * size is exactly fsize+1. g keeps the last font, sanSerif at fsize.
    */
   public static void SansMiditalic(String text1, String text2, String text3, Graphics g,int fsize,int x,int y) {
    		
    		if(useBiggerFont)fsize=fsize+2;
    		g.setFont(sanSerifFont.deriveFont((float)fsize));
    		FontMetrics fm = g.getFontMetrics();
    		g.drawString(text1,x,y);
    		x = x+fm.stringWidth(text1) + 1;
    		g.setFont(italicFont.deriveFont((float)fsize+1));fm = g.getFontMetrics();
    		g.drawString(text2, x, y);
    		x=x+fm.stringWidth(text2)+1;
    		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
    		g.drawString(text3,x, y);
 }
   
  /**
   * Draws text1 at fsize, then text2 as a superscript in sanSerif at fsize-2. Italic text3 at
   * fsize+1 and sanSerif text4 at fsize follow on the original baseline.
   */
  public static void SansMiditalicSuper(String text1, String text2, String text3, String text4,Graphics g,int fsize,int x,int y) {
    		if(useBiggerFont)fsize=fsize+2;
    		g.setFont(sanSerifFont.deriveFont((float)fsize));
    		FontMetrics fm = g.getFontMetrics();
    		g.drawString(text1,x,y);
    		x = x+fm.stringWidth(text1) + 1;
    		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
    		// The raise and the later restore use the same fm, so y returns exactly to the
    		// starting baseline. For example, a height of 13 raises by 13/3 = 4 px and lowers by
    		// 4.
    		y=y-(fm.getHeight()/3);
    		g.drawString(text2, x, y);
    		x=x+fm.stringWidth(text2)+1;
    		y=y+(fm.getHeight()/3);
    		g.setFont(italicFont.deriveFont((float)fsize+1));fm = g.getFontMetrics();
    		g.drawString(text3, x, y);
    		x=x+fm.stringWidth(text3)+1;
    		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
    		g.drawString(text4,x, y);
 }
    	
     
    /**
     * Basic subscript. text1 is drawn at fsize, then text2 in sanSerif at fsize-2, lowered by a
     * third of that font's height using integer division. text3 follows at fsize on the original
     * baseline. For fsize 12, text2 uses a 10-point font; if that font's height is 12, the drop is
     * 4 px.
     */
    public static void subscripter(String text1, String text2, String text3,Graphics g,int fsize,int x,int y) {
    		if(useBiggerFont)fsize=fsize+2;
    		g.setFont(sanSerifFont.deriveFont((float)fsize));
    		FontMetrics fm = g.getFontMetrics();
    		g.drawString(text1,x,y);
    		x = x+fm.stringWidth(text1) + 1;
    		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
    		y=y+(fm.getHeight()/3);
    		g.drawString(text2, x, y);
    		// y is restored before x moves on, using the same fm, so text3 shares text1's
    		// baseline.
    		y=y-(fm.getHeight()/3);
    		x=x+fm.stringWidth(text2)+1;
    		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
    		g.drawString(text3,x, y);
    }
    
    /**
     * Stacks text2 below and text2b above the baseline at the same x, then draws text3. With h as
     * the small font's height, y moves by +h/3, then -2h/3, then +h/3. The total is zero when h is
     * a multiple of 3: h=12 gives +4, -8, +4. h=14 gives +4, -9, +4, which leaves text3 1 px
     * higher.
     */
    public static void subscripterSpecialSubSup(String text1, String text2,String text2b, String text3,Graphics g,int fsize,int x,int y) {
    		if(useBiggerFont)fsize=fsize+2;
    		g.setFont(sanSerifFont.deriveFont((float)fsize));
    		FontMetrics fm = g.getFontMetrics();
    		g.drawString(text1,x,y);
    		x = x+fm.stringWidth(text1) + 1;
    		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
    		y=y+(fm.getHeight()/3);
    		g.drawString(text2, x, y);
    		y=y-(2*fm.getHeight()/3);
    		g.drawString(text2b, x, y);
    		y=y+(fm.getHeight()/3);
    		// The pen advances by text2's width only; the width of text2b does not move x.
    		x=x+fm.stringWidth(text2)+1;
    		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
    		g.drawString(text3,x, y);
    }
    
    /**
     * Serif-based run of seven pieces: text1 at fsize, then the text2/text2b subscript–superscript
     * pair at fsize-2 as in subscripterSpecialSubSup. text3 follows at fsize, text4 in italicFont
     * at fsize+2 and text5 at fsize. Last come text6 as a serif subscript at fsize-2 and text7 at
     * fsize on whatever baseline y holds at that point.
     */
    public static void subscripterSpecialSubSupSub(String text1, String text2,String text2b,String text3,String text4,String text5,String text6,String text7,Graphics g,int fsize,int x,int y) {
    	if(useBiggerFont)fsize=fsize+2;
		g.setFont(serifFont.deriveFont((float)fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text1,x,y);
		x = x+fm.stringWidth(text1) + 1;
		g.setFont(serifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
		y=y+(fm.getHeight()/3);
		g.drawString(text2, x, y);
		y=y-(2*fm.getHeight()/3);
		g.drawString(text2b, x, y);
		y=y+(fm.getHeight()/3);
		x=x+fm.stringWidth(text2)+1;
		g.setFont(serifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text3,x, y);
		
		x=x+fm.stringWidth(text3)+1;
		g.setFont(italicFont.deriveFont((float)fsize+2));fm = g.getFontMetrics();
		g.drawString(text4,x, y);
		
		x=x+fm.stringWidth(text4)+1;
		g.setFont(serifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text5,x, y);
		
		x=x+fm.stringWidth(text5)+1;
		g.setFont(serifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
		// Second subscript: y drops by a third of the fsize-2 font's height. It is raised back
		// with the same fm after x has moved past text6, so text7 returns to the baseline.
		y=y+(fm.getHeight()/3);
		g.drawString(text6,x, y);
		
		x=x+fm.stringWidth(text6)+1;
		y=y-(fm.getHeight()/3);
		g.setFont(serifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text7,x, y);
    }
    
    /**
     * Like subscripter, but text1 is serifFont restyled to italic through deriveFont(Font.ITALIC,
     * size) rather than taken from italicFont. The subscript and text3 stay in sanSerif.
     */
    public static void subscripterIT(String text1, String text2, String text3,Graphics g,int fsize,int x,int y) {
		if(useBiggerFont)fsize=fsize+2;
		g.setFont(serifFont.deriveFont(Font.ITALIC,fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text1,x,y);
		x = x+fm.stringWidth(text1) + 1;
		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
		y=y+(fm.getHeight()/3);
		g.drawString(text2, x, y);
		y=y-(fm.getHeight()/3);
		x=x+fm.stringWidth(text2)+1;
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text3,x, y);
    }
   
   /**
    * Draws text1 in italicFont at fsize+2, then a sanSerif subscript at fsize-2, then text3 at
    * fsize. The advance after text1 uses the larger italic font's width.
    */
   public static void subscripterIT2(String text1, String text2, String text3,Graphics g,int fsize,int x,int y) {
		if(useBiggerFont)fsize=fsize+2;
		g.setFont(italicFont.deriveFont((float)fsize+2));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text1,x,y);
		x = x+fm.stringWidth(text1) + 1;
		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
		y=y+(fm.getHeight()/3);
		g.drawString(text2, x, y);
		y=y-(fm.getHeight()/3);
		x=x+fm.stringWidth(text2)+1;
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text3,x, y);
 }
   
   /**
    * Draws text1 at fsize and text2 as a subscript at fsize-2. text3 then returns to the original
    * baseline but stays at fsize-2, so only its position, not its size, goes back to normal.
    */
   public static void subscripter2types(String text1, String text2, String text3,Graphics g,int fsize,int x,int y) {
       if(useBiggerFont)fsize=fsize+2;
       g.setFont(sanSerifFont.deriveFont((float)fsize));
       FontMetrics fm = g.getFontMetrics();
       g.drawString(text1,x,y);
       x = x+fm.stringWidth(text1) + 1;
       g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
       y=y+(fm.getHeight()/3);
       g.drawString(text2, x, y);
       y=y-(fm.getHeight()/3);
       x=x+fm.stringWidth(text2)+1;
       g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
       g.drawString(text3,x, y);
}
   
    /**
     * Puts a "~" over the start of text1, then lays out text1, a subscript text2 and text3 as
     * subscripter does. The tilde is drawn at fsize+2, but its lift, 90/200 of the font height,
     * uses fm still measured for the fsize font. For example, a height of 20 gives 90*20/200 = 9
     * px above y.
     */
    public static void subscripterWavy(String text1, String text2, String text3,Graphics g,int fsize,int x,int y) {
    		if(useBiggerFont)fsize=fsize+2;
    		g.setFont(sanSerifFont.deriveFont((float)fsize));
    		FontMetrics fm = g.getFontMetrics();
    		g.drawString(text1,x,y);
    		g.setFont(sanSerifFont.deriveFont((float)fsize+2));
    		g.drawString("~", x,y-(90*fm.getHeight()/200));
    		// fm was not refreshed after the tilde's font change, so this advance is text1's width
    		// in its own fsize font.
    		x = x+fm.stringWidth(text1) + 1;
    		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
    		y=y+(fm.getHeight()/3);
    		g.drawString(text2, x, y);
    		y=y-(fm.getHeight()/3);
    		x=x+fm.stringWidth(text2)+1;
    		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
    		g.drawString(text3,x, y);
    }
    
    /**
     * Serif run of three pieces, with a "~" at fsize+2 drawn over the start of text2. The tilde
     * sits half of the fsize font's height above the baseline: 100*h/200, so h=18 gives 9 px. The
     * advance after text2 still uses the fsize fm, because fm is not re-read after the tilde's
     * font is set.
     */
    public static void Wavy(String text1, String text2, String text3,Graphics g,int fsize,int x,int y) {
    	
    	if(useBiggerFont)fsize=fsize+2;
    	g.setFont(serifFont.deriveFont((float)fsize));
    	FontMetrics fm = g.getFontMetrics();
    	g.drawString(text1,x,y);
    	x = x+fm.stringWidth(text1) + 1;
    	g.setFont(serifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
    	g.drawString(text2, x, y);
    	g.setFont(serifFont.deriveFont((float)fsize+2));
    	g.drawString("~", x,y-(100*fm.getHeight()/200));
    	x=x+fm.stringWidth(text2)+1;
    	g.setFont(serifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
    	g.drawString(text3,x, y);
    	
    }
    
    /**
     * Identical to Wavy, except the tilde starts 2 px to the left of text2.
     */
    public static void Wavy2(String text1, String text2, String text3,Graphics g,int fsize,int x,int y) {
    	
    	if(useBiggerFont)fsize=fsize+2;
    	g.setFont(serifFont.deriveFont((float)fsize));
    	FontMetrics fm = g.getFontMetrics();
    	g.drawString(text1,x,y);
    	x = x+fm.stringWidth(text1) + 1;
    	g.setFont(serifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
    	g.drawString(text2, x, y);
    	g.setFont(serifFont.deriveFont((float)fsize+2));
    	g.drawString("~", x-2,y-(100*fm.getHeight()/200));
    	x=x+fm.stringWidth(text2)+1;
    	g.setFont(serifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
    	g.drawString(text3,x, y);
    	
    }
    
   
    
	/**
	 * Draws text1 in serifFont at fsize+1, then a sanSerif subscript at fsize-2, then sanSerif
	 * text3 at fsize.
	 */
	public static void subscripterSymFirst(String text1, String text2, String text3,Graphics g,int fsize,int x,int y) {
		if(useBiggerFont)fsize=fsize+2;
		g.setFont(serifFont.deriveFont((float)fsize+1));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text1,x,y);
		x = x+fm.stringWidth(text1) + 1;
		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
		y=y+(fm.getHeight()/3);
		g.drawString(text2, x, y);
		y=y-(fm.getHeight()/3);
		x=x+fm.stringWidth(text2)+1;
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text3,x, y);
}
	
	/**
	 * Draws text1 in serif at fsize+2. text2 is lowered by a third of the font height but stays
	 * full size in sanSerif at fsize, so it moves down without shrinking.
	 */
	public static void subscripterSymFirst2(String text1, String text2, String text3,Graphics g,int fsize,int x,int y) {
		if(useBiggerFont)fsize=fsize+2;
		g.setFont(serifFont.deriveFont((float)fsize+2));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text1,x,y);
		x = x+fm.stringWidth(text1) + 1;
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		y=y+(fm.getHeight()/3);
		g.drawString(text2, x, y);
		y=y-(fm.getHeight()/3);
		x=x+fm.stringWidth(text2)+1;
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text3,x, y);
}
	
	/**
	 * Five pieces: serif text1 at fsize+2, sanSerif subscript text2 at fsize-2, text3 at fsize,
	 * serif text4 at fsize+2 and text5 at fsize. Every piece except text2 sits on baseline y, and
	 * g ends on sanSerif at fsize.
	 */
	public static void subscripterSymFirstBeforeLast(String text1, String text2, String text3,String text4,String text5,Graphics g,int fsize,int x,int y) {
		if(useBiggerFont)fsize=fsize+2;
		g.setFont(serifFont.deriveFont((float)fsize+2));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text1,x,y);
		x = x+fm.stringWidth(text1) + 1;
		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
		y=y+(fm.getHeight()/3);
		g.drawString(text2, x, y);
		y=y-(fm.getHeight()/3);
		x=x+fm.stringWidth(text2)+1;
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text3,x, y);
		x=x+fm.stringWidth(text3)+1;
		
		g.setFont(serifFont.deriveFont((float)fsize+2));fm = g.getFontMetrics();
		g.drawString(text4,x, y);
		x=x+fm.stringWidth(text4)+1;
		
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text5,x, y);
}
	
	/**
	 * Same as subscripterSymFirst, except text1 is serif at fsize+2 instead of fsize+1.
	 */
	public static void subscripterSS(String text1, String text2, String text3,Graphics g,int fsize,int x,int y) {
		if(useBiggerFont)fsize=fsize+2;
		g.setFont(serifFont.deriveFont((float)fsize+2));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text1,x,y);
		x = x+fm.stringWidth(text1) + 1;
		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
		y=y+(fm.getHeight()/3);
		g.drawString(text2, x, y);
		y=y-(fm.getHeight()/3);
		x=x+fm.stringWidth(text2)+1;
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text3,x, y);
}
	/**
	 * Draws exactly what subscripterIT2 draws: italicFont text1 at fsize+2, a sanSerif subscript
	 * at fsize-2, then text3 at fsize.
	 */
	public static void subscripterSSIT(String text1, String text2, String text3,Graphics g,int fsize,int x,int y) {
		if(useBiggerFont)fsize=fsize+2;
		g.setFont(italicFont.deriveFont((float)fsize+2));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text1,x,y);
		x = x+fm.stringWidth(text1) + 1;
		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
		y=y+(fm.getHeight()/3);
		g.drawString(text2, x, y);
		y=y-(fm.getHeight()/3);
		x=x+fm.stringWidth(text2)+1;
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text3,x, y);
}
	
	/**
	 * Layout of subscripterSS with a "~" in the same fsize+2 serif font over text1. The tilde
	 * starts 1 px left of text1 and is raised 90/200 of that font's height, so a height of 20
	 * gives 9 px.
	 */
	public static void subscripterSSWavyC(String text1, String text2, String text3,Graphics g,int fsize,int x,int y) {
		if(useBiggerFont)fsize=fsize+2;
		g.setFont(serifFont.deriveFont((float)fsize+2));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text1,x,y);
		g.setFont(serifFont.deriveFont((float)fsize+2));
		g.drawString("~", x-1,y-(90*fm.getHeight()/200));
		x = x+fm.stringWidth(text1) + 1;
		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
		y=y+(fm.getHeight()/3);
		g.drawString(text2, x, y);
		y=y-(fm.getHeight()/3);
		x=x+fm.stringWidth(text2)+1;
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text3,x, y);
}
	
	/**
	 * Draws the same as subscripterSymFirst: serif text1 at fsize+1, a sanSerif subscript at
	 * fsize-2, then text3 at fsize.
	 */
	public static void subscripterSS2(String text1, String text2, String text3,Graphics g,int fsize,int x,int y) {
		if(useBiggerFont)fsize=fsize+2;
		g.setFont(serifFont.deriveFont((float)fsize+1));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text1,x,y);
		x = x+fm.stringWidth(text1) + 1;
		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
		y=y+(fm.getHeight()/3);
		g.drawString(text2, x, y);
		y=y-(fm.getHeight()/3);
		x=x+fm.stringWidth(text2)+1;
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text3,x, y);
}
	
	/**
	 * Draws serif text1 at plain fsize with no enlargement, followed by the usual sanSerif
	 * subscript at fsize-2 and text3 at fsize.
	 */
	public static void subscripterSS3(String text1, String text2, String text3,Graphics g,int fsize,int x,int y) {
		if(useBiggerFont)fsize=fsize+2;
		g.setFont(serifFont.deriveFont((float)fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text1,x,y);
		x = x+fm.stringWidth(text1) + 1;
		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
		y=y+(fm.getHeight()/3);
		g.drawString(text2, x, y);
		y=y-(fm.getHeight()/3);
		x=x+fm.stringWidth(text2)+1;
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text3,x, y);
}
	
	/**
	 * Draws serif text1 at fsize and a serif subscript at fsize-2. text3 follows in symbolFont at
	 * fsize on the original baseline, and g is left on symbolFont.
	 */
	public static void subscripterSSym(String text1, String text2, String text3,Graphics g,int fsize,int x,int y) {
		if(useBiggerFont)fsize=fsize+2;
		g.setFont(serifFont.deriveFont((float)fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text1,x,y);
		x = x+fm.stringWidth(text1) + 1;
		g.setFont(serifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
		y=y+(fm.getHeight()/3);
		g.drawString(text2, x, y);
		y=y-(fm.getHeight()/3);
		x=x+fm.stringWidth(text2)+1;
		g.setFont(symbolFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text3,x, y);
}
	
	/**
	 * subscripter layout followed by a fourth piece: text4 in symbolFont at fsize+1, placed after
	 * text3's width plus 1 px. g is left on symbolFont.
	 */
	public static void subscripterSanSym(String text1, String text2, String text3, String text4,Graphics g,int fsize,int x,int y) {
		if(useBiggerFont)fsize=fsize+2;
		g.setFont(sanSerifFont.deriveFont((float)fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text1,x,y);
		x = x+fm.stringWidth(text1) + 1;
		
		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
		y=y+(fm.getHeight()/3);
		g.drawString(text2, x, y);
		y=y-(fm.getHeight()/3);
		x=x+fm.stringWidth(text2)+1;
		
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text3,x, y);
		x=x+fm.stringWidth(text3)+1;
		
		g.setFont(serifFont.deriveFont((float)fsize));
		g.setFont(symbolFont.deriveFont((float)fsize+1));fm = g.getFontMetrics();
		g.drawString(text4, x, y);
}

	/**
	 * Like subscripterSanSym, but text4 is serifFont at fsize+1, and g is reset to sanSerif at
	 * fsize at the end.
	 */
	public static void subscripterSanSym2(String text1, String text2, String text3, String text4,Graphics g,int fsize,int x,int y) {
		if(useBiggerFont)fsize=fsize+2;
		g.setFont(sanSerifFont.deriveFont((float)fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text1,x,y);
		x = x+fm.stringWidth(text1) + 1;
		
		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
		y=y+(fm.getHeight()/3);
		g.drawString(text2, x, y);
		y=y-(fm.getHeight()/3);
		x=x+fm.stringWidth(text2)+1;
		
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text3,x, y);
		x=x+fm.stringWidth(text3)+1;
		
		g.setFont(serifFont.deriveFont((float)fsize+1));fm = g.getFontMetrics();
		g.drawString(text4,x, y);
		
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
}
	
	/**
	 * Same as subscripterSanSym2, except text4 is serif at fsize+2.
	 */
	public static void subscripterSanSym3(String text1, String text2, String text3, String text4,Graphics g,int fsize,int x,int y) {
		if(useBiggerFont)fsize=fsize+2;
		g.setFont(sanSerifFont.deriveFont((float)fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text1,x,y);
		x = x+fm.stringWidth(text1) + 1;
		
		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
		y=y+(fm.getHeight()/3);
		g.drawString(text2, x, y);
		y=y-(fm.getHeight()/3);
		x=x+fm.stringWidth(text2)+1;
		
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text3,x, y);
		x=x+fm.stringWidth(text3)+1;
		
		g.setFont(serifFont.deriveFont((float)fsize+2));fm = g.getFontMetrics();
		g.drawString(text4,x, y);
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
}
	
	/**
	 * Five pieces: sanSerif text1, subscript text2 at fsize-2, text3, text4 in symbolFont at
	 * fsize+1, and text5 in sanSerif at fsize. Every piece except text2 sits on baseline y.
	 */
	public static void subscripterSymMiddle(String text1, String text2, String text3, String text4, String text5,Graphics g,int fsize,int x,int y) {
		if(useBiggerFont)fsize=fsize+2;
		g.setFont(sanSerifFont.deriveFont((float)fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text1,x,y);
		x = x+fm.stringWidth(text1) + 1;
		
		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
		y=y+(fm.getHeight()/3);
		g.drawString(text2, x, y);
		y=y-(fm.getHeight()/3);
		x=x+fm.stringWidth(text2)+1;
		
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text3,x, y);
		x=x+fm.stringWidth(text3)+1;
		
		
		g.setFont(serifFont.deriveFont((float)fsize));
		g.setFont(symbolFont.deriveFont((float)fsize+1));fm = g.getFontMetrics();
		g.drawString(text4, x, y);
		
		// The advance past text4 uses the symbol font's metrics, so text5 starts just after the
		// symbol as it was drawn.
		x=x+fm.stringWidth(text4)+1;
		
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text5,x, y);
}
	
	/**
	 * Same as subscripterSymMiddle, with text4 in serifFont at fsize+1 instead of symbolFont.
	 */
	public static void subscripterSymMiddle2(String text1, String text2, String text3, String text4, String text5,Graphics g,int fsize,int x,int y) {
		if(useBiggerFont)fsize=fsize+2;
		g.setFont(sanSerifFont.deriveFont((float)fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text1,x,y);
		x = x+fm.stringWidth(text1) + 1;
		
		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
		y=y+(fm.getHeight()/3);
		g.drawString(text2, x, y);
		y=y-(fm.getHeight()/3);
		x=x+fm.stringWidth(text2)+1;
		
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text3,x, y);
		x=x+fm.stringWidth(text3)+1;
		
		g.setFont(serifFont.deriveFont((float)fsize+1));fm = g.getFontMetrics();
		g.drawString(text4, x, y);
		x=x+fm.stringWidth(text4)+1;
		
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text5,x, y);
}
	
	/**
	 * Bold subscripter: all three pieces are bold sanSerif, at fsize, at fsize-2 lowered by a
	 * third of its height, and at fsize again. Widths come from the bold metrics, and g stays bold
	 * afterwards.
	 */
	public static void subscripterB(String text1, String text2, String text3,Graphics g,int fsize,int x,int y) {
		if(useBiggerFont)fsize=fsize+2;
		g.setFont(sanSerifFont.deriveFont(Font.BOLD,fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text1,x,y);
		x = x+fm.stringWidth(text1) + 1;
		g.setFont(sanSerifFont.deriveFont(Font.BOLD,(float)fsize-2));fm = g.getFontMetrics();
		y=y+(fm.getHeight()/3);
		g.drawString(text2, x, y);
		y=y-(fm.getHeight()/3);
		x=x+fm.stringWidth(text2)+1;
		g.setFont(sanSerifFont.deriveFont(Font.BOLD,(float)fsize));fm = g.getFontMetrics();
		g.drawString(text3,x, y);
}
	
	/**
	 * subscripter layout, then two "o" glyphs in serif at fsize+5, drawn at x and x+5 after text3
	 * so that they overlap. x is not advanced past them, and g ends on sanSerif at fsize.
	 */
	public static void subscripterInfinityOne(String text1, String text2, String text3, String text4,Graphics g,int fsize,int x,int y) {
		if(useBiggerFont)fsize=fsize+2;
		g.setFont(sanSerifFont.deriveFont((float)fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text1,x,y);
		x = x+fm.stringWidth(text1) + 1;
		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
		y=y+(fm.getHeight()/3);
		g.drawString(text2, x, y);
		y=y-(fm.getHeight()/3);
		x=x+fm.stringWidth(text2)+1;
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text3,x, y);
		x=x+fm.stringWidth(text3)+1;
		g.setFont(serifFont.deriveFont((float)fsize +5));fm = g.getFontMetrics();
		g.drawString("o", x,y);
		g.drawString("o", x+5,y);
		
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
}
	
	/**
	 * Draws the overlapping "o" pair as subscripterInfinityOne does, then moves x by
	 * stringWidth("oo") + 1 in the fsize+5 serif font. This measures two side-by-side glyphs, not
	 * the 5 px offset actually used. text5 is then drawn in sanSerif at fsize.
	 */
	public static void subscripterInfinityTwo(String text1, String text2, String text3, String text4, String text5,Graphics g,int fsize,int x,int y) {
		if(useBiggerFont)fsize=fsize+2;
		g.setFont(sanSerifFont.deriveFont((float)fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text1,x,y);
		x = x+fm.stringWidth(text1) + 1;
		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
		y=y+(fm.getHeight()/3);
		g.drawString(text2, x, y);
		y=y-(fm.getHeight()/3);
		x=x+fm.stringWidth(text2)+1;
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text3,x, y);
		x=x+fm.stringWidth(text3)+1;
		g.setFont(serifFont.deriveFont((float)fsize +5));fm = g.getFontMetrics();
		g.drawString("o", x,y);
		g.drawString("o", x+5,y);
		x=x+fm.stringWidth("oo")+1;
		
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text5,x, y);
}
	
	/**
	 * Same as subscripterInfinityTwo, except the second "o" sits 6 px right of the first instead
	 * of 5.
	 */
	public static void subscripterInfinityThree(String text1, String text2, String text3, String text4, String text5,Graphics g,int fsize,int x,int y) {
		if(useBiggerFont)fsize=fsize+2;
		g.setFont(sanSerifFont.deriveFont((float)fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text1,x,y);
		x = x+fm.stringWidth(text1) + 1;
		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
		y=y+(fm.getHeight()/3);
		g.drawString(text2, x, y);
		y=y-(fm.getHeight()/3);
		x=x+fm.stringWidth(text2)+1;
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text3,x, y);
		x=x+fm.stringWidth(text3)+1;
		g.setFont(serifFont.deriveFont((float)fsize +5));fm = g.getFontMetrics();
		g.drawString("o", x,y);
		g.drawString("o", x+6,y);
		x=x+fm.stringWidth("oo")+1;
		
		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
		g.drawString(text5,x, y);
}
    
    /**
     * Mirror of subscripter: text2 at fsize-2 is raised by a third of its font's height, since
     * smaller y is higher on screen. y is then restored with the same fm before text3 is drawn.
     */
    public static void superscripter(String text1, String text2, String text3,Graphics g,int fsize,int x,int y) {
    		if(useBiggerFont)fsize=fsize+2;
    		g.setFont(sanSerifFont.deriveFont((float)fsize));
    		FontMetrics fm = g.getFontMetrics();
    		g.drawString(text1,x,y);
    		x = x+fm.stringWidth(text1) + 1;
    		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
    		y=y-(fm.getHeight()/3);
    		g.drawString(text2, x, y);
    		y=y+(fm.getHeight()/3);
    		x=x+fm.stringWidth(text2)+1;
    		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
    		g.drawString(text3,x, y);
    	}
    	
    	/**
    	 * Five pieces: sanSerif text1, serif text2 at fsize+2 on the baseline, sanSerif text3,
    	 * text4 as a superscript at fsize-2, and text5 at fsize back on baseline y.
    	 */
    	public static void superscripterSymFirst(String text1, String text2, String text3, String text4, String text5,Graphics g,int fsize,int x,int y) {
    		if(useBiggerFont)fsize=fsize+2;
    		g.setFont(sanSerifFont.deriveFont((float)fsize));
    		FontMetrics fm = g.getFontMetrics();
    		g.drawString(text1,x,y);
    		x = x+fm.stringWidth(text1) + 1;
    		g.setFont(serifFont.deriveFont((float)fsize+2));fm = g.getFontMetrics();
    		g.drawString(text2, x, y);
    		x=x+fm.stringWidth(text2)+1;
    		
    		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
    		g.drawString(text3,x, y);
    		x=x+fm.stringWidth(text3)+1;
    		
    		g.setFont(sanSerifFont.deriveFont((float)fsize-2));fm = g.getFontMetrics();
    		y=y-(fm.getHeight()/3);
    		g.drawString(text4, x, y);
    		y=y+(fm.getHeight()/3);
    		
    		x=x+fm.stringWidth(text4)+1;
    		g.setFont(sanSerifFont.deriveFont((float)fsize));fm = g.getFontMetrics();
    		g.drawString(text5,x, y);
    	}
    	
    	/**
    	 * radius is used as the diameter: the bounding box is radius wide, with its corner at (x -
    	 * radius/2, y - radius/2), which centres the circle on (x,y). For example, radius 10 at
    	 * (50,50) gives a box at (45,45) of size 10. An odd radius such as 7 puts the corner at
    	 * x-3, so the centre lies half a pixel right of and below (x,y). Antialiasing is set to
    	 * off afterwards.
    	 */
    	public static void drawCircle(int x,int y,int radius,Graphics g) {
    		Graphics2D g2d = (Graphics2D)g;
    		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
    		g.drawOval(x-(radius/2), y-(radius/2), radius, radius);
    		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_OFF);
    	}
    	
    	/**
    	 * Filled version using the same box arithmetic as drawCircle; it also sets antialiasing to
    	 * off when done.
    	 */
    	public static void fillCircle(int x,int y,int radius,Graphics g) {
    		Graphics2D g2d = (Graphics2D)g;
    		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
    		g.fillOval(x-(radius/2), y-(radius/2), radius, radius);
    		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_OFF);
    	}
    	
    	/**
    	 * Draws an open arc in color with stroke width thick. The arguments go straight into
    	 * Arc2D.Double as the bounding box's upper-left corner (xCenter, yCenter), its width and
    	 * height (Radius for both), then start angle and angular extent (endangle). The angles are
    	 * in degrees, counter-clockwise from 3 o'clock. The box therefore starts at
    	 * xCenter/yCenter rather than being centred there, and Radius is the circle's diameter.
    	 */
    	public static void drawArcThick(Graphics g,double xCenter, double yCenter, double Radius,double startangle,double endangle,int thick,Color color)
    	  {
    	    Graphics2D g2d=(Graphics2D)g;

    	    //draw arc (outline)
    	    g2d.setPaint(color);
    	    // The stroke is set before drawing. A negative thick makes the BasicStroke constructor
    	    // throw IllegalArgumentException before anything is drawn.
    	    g2d.setStroke(new BasicStroke(thick));
    	    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
    	    java.awt.geom.Arc2D.Double arc_one =
      		new java.awt.geom.Arc2D.Double(xCenter , yCenter , Radius , Radius ,startangle,endangle,java.awt.geom.Arc2D.OPEN);
       		g2d.draw(arc_one);
       		// Afterwards the stroke is reset to width 1 and antialiasing to off, not to the
       		// caller's previous values, and the paint stays color.
       		g2d.setStroke(new BasicStroke(1));
       		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_OFF);
    	  } 
    	 }
