/*
 * Draws a read-out of transmission-line values at the cursor position, all taken from a shared
 * Trans_State: the distance d, Z(d), Y(d), the reflection coefficient, voltage, current and
 * average power. paint keeps an off-screen image the size of the canvas and has drawGraph redraw
 * every row into it before copying it to the screen in one step. update skips AWT's background
 * clear and calls paint directly. drawGraph moves down the canvas with a running baseline y,
 * drawing a red label on the left, a symbol at x+dx and the numbers from xinit2. Each complex
 * value is shown in rectangular and polar form, and numbers outside 1e-3 to 1000 are split into a
 * mantissa and a separately drawn power of ten. Nothing here watches the state, so the figures
 * change only when the canvas is repainted.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

// Canvas showing the line quantities at the cursor position

class SpaceDependentCanvas extends Canvas { 
	 
	
    /**
     * Model read on every repaint. No field of it is assigned in this class. It must be non-null
     * before the first paint, because drawGraph dereferences it without a check.
     */
    Trans_State state;
    
    /**
     * These are copied from Trans_OutputPanel's static fields when the class is initialised, so
     * this canvas and that panel share the same Font objects. normalfont also supplies the
     * FontMetrics that drawGraph uses for every width it measures.
     */
    public static final Font normalfont=Trans_OutputPanel.normalfont;
    /**
     * Used only for the lambda symbol drawn after the wavelength count of d.
     */
    public static final Font normalfontSerif=Trans_OutputPanel.normalfontSerif;
    /**
     * Inside drawGraph this field is shadowed by a local of the same name that is read from the
     * same Trans_OutputPanel field.
     */
    public static final Font symbolfont=Trans_OutputPanel.symbolfont;
      
    
    /**
     * Takes a reference to the state, not a copy. Later changes to its fields therefore appear on
     * the next repaint without any call into this canvas.
     */
    public SpaceDependentCanvas(Trans_State state) {

        this.state = state;

    }
    
     
    
    /**
     * Draws into an off-screen image, made again whenever the canvas size differs from the image's,
     * and then copies it to the screen in one step.
     */
    public void paint (Graphics g) {
       
        // im is null on the first paint. A size change makes the width or height test fail, so a
        // new image and graphics pair replaces the old one. For example, a resize from 400x600 to
        // 400x650 rebuilds the buffer once, and later repaints at 400x650 reuse it. AWT's
        // createImage returns null while the canvas is not displayable, so this path needs the
        // component to be on screen.
        if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
            im = createImage(getSize().width, getSize().height);
            // buf must always be the graphics of the current im. If one were replaced without the
            // other, drawGraph would draw into an image that is no longer copied to the screen.
            buf = im.getGraphics();
            // A freshly made image is drawn at once, in the same call, so the first frame after a
            // resize is complete.
            drawGraph(buf);
        } else {
            // When the size is unchanged the old image is reused. drawGraph clears it first, so
            // the result is the same as drawing on a new image.
            drawGraph(buf);
        }
            // The finished frame is copied in a single drawImage at the origin, so the screen
            // never shows a partly drawn panel. A null observer is enough because the off-screen
            // image is already complete in memory.
            g.drawImage(im, 0, 0, null);
    }
    
    
    
    /**
     * AWT's default update fills the component with its background colour before calling paint.
     * Calling paint directly avoids that blank flash, and it works because the copied image covers
     * the whole canvas.
     */
    public void update(Graphics g) {
        paint(g);
    }
  
    
    
    
    /**
     * Draws the whole panel into g, which is the off-screen buffer when called from paint. y is
     * the baseline of the current row and is only ever increased: rows inside a section are dy
     * apart, and each section ends with a separator at y+dyy/5 followed by a step of dyy. No
     * physical value is computed here. Each figure comes from state and is only split into a sign,
     * a magnitude band and a power of ten for display.
     */
    public void drawGraph(Graphics g) {
        // tempR and tempX are scratch values shared by all sections and reset at the start of
        // each. They first hold the real and imaginary parts to show, then tempR alone holds the
        // magnitude for the polar row.
        double tempR = 0.0;
        double tempX = 0.0;  
        Font symbolfont=Trans_OutputPanel.symbolfont; 
        ////////////////////////////////////////////////////////////////////////
        // For Anti-Aliased fonts                                             //
        Graphics2D g2d = (Graphics2D)g;                                       //
	    // The cast works for the graphics of an image made by createImage in a Java 2D runtime; a
	    // Graphics that is not a Graphics2D would throw ClassCastException here. Because buf is
	    // reused, the anti-aliasing hint stays set on it across repaints.
	    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,                 //
	                         RenderingHints.VALUE_ANTIALIAS_ON);              //
	    g.setFont(symbolfont);                                                //
	    ////////////////////////////////////////////////////////////////////////   
        
        String alpha="\u03b1";
        // Drawn after the wavelength count of d, since the d row shows xpos as a multiple of the
        // wavelength and then xpos*wavelength in metric units.
        String lambda="\u03bb";
        // Used in the impedance unit label under the heading.
        String Ohm="\u03a9";   
        String infinity="\u221e";   
        // Used as the reflection coefficient symbol, with the subscript d.
        String Gamma="\u0393";   
        
        // normalfont replaces the symbol font set just above before any text is drawn. It is set
        // again before fm is taken.
        g.setFont(normalfont);    
         

        // The imaginary part is always printed as a non-negative number, so its sign is carried
        // only by this joining string.
        String plusj=" + j ";
        String minusj=" - j ";
        // Used only in the voltage and current rows, where the real part is also printed as an
        // absolute value. An empty plusr means a positive real part gets no sign, and minusr puts
        // " - " before the digits.
        String plusr="";
        String minusr=" - ";
        
        // Both flags are set again from Gammain before they are read. At most one of them is true.
        boolean Gamma_plusone=false;
        boolean Gamma_minusone=false;
        
        
        // dxx stays 15 and fixes the value column through xinit2 = x+dxx+90 = 115. The starting y
        // of 20 and dx of 80 are replaced on the next statement.
        int x=10, y=20, dx=80, dxx=15;
        // Relative threshold used to hide a part that is tiny next to the other one. With tempR =
        // 50, a tempX of 1e-9 is below 50*1e-10 = 5e-9, so it is shown as 0.0.
        double Tolerance=1.0E-10;

    // y = 15 is the baseline of the first row. dx = 45 places the d text 45 pixels to the right of
    // the Cursor label.
    x=10; y=15; dx=45;
        
        g.setFont(normalfont);
        // fm comes from normalfont and is used for every width below, including text that the
        // MaestroG helpers draw. This makes the measured widths estimates of what those helpers
        // actually render.
        FontMetrics fm=g.getFontMetrics();
        // dy is the font height and spaces the rows inside a section. dyy adds 5 pixels for the
        // gap between sections.
        int dy=fm.getHeight();
        int dyy=dy+5;
        // The buffer keeps its previous frame between repaints. Without this clear, old digits
        // would remain visible beside shorter new ones.
        g.clearRect(0,0,getSize().width,getSize().height);
 
        g.setColor(Color.blue);
        g.drawString("Cursor" , x, y );
        
        g.setColor(Color.black);
        // Distance in metres: the count of wavelengths times the wavelength. It chooses the unit
        // of the second half of the d row. For xpos = 0.25 and wavelength = 0.5 it is 0.125, which
        // falls in the millimetre band, so 0.125*1e3 = 125 is shown with " mm".
        double testlength=state.xpos*state.wavelength;
       
        // number of decimals shown for d depends on the line length
        int range=7;     
        // range is passed to MaestroA.rounder for the wavelength count only and drops by one for
        // each decade of lineLength, from 7 below 1 down to 1 at 100000 and above. For example,
        // lineLength = 250 gives 4. Values below 1, including zero and negative ones, keep 7.
        if (state.lineLength<1.0) range=7;
        else if(state.lineLength>=1.0 && state.lineLength<10.0) range=6;
        else if(state.lineLength>=10.0 && state.lineLength<100.0) range=5;
        else if(state.lineLength>=100.0 && state.lineLength<1000.0) range=4;
        else if(state.lineLength>=1000.0 && state.lineLength<10000.0) range=3;
        else if(state.lineLength>=10000.0 && state.lineLength<100000.0) range=2;
        else if(state.lineLength>=100000.0) range=1;
        
        // Bands are tested on testlength. Exactly zero is shown in metres, and the other bands
        // step by factors of a thousand through nm, µm, mm, m, km, Mm and Gm. A negative
        // testlength matches no band, so the d text is not drawn, although the lambda symbol after
        // it still is.
        if(testlength==0.0) {
            g.drawString("    d   = " +MaestroA.rounder(state.xpos,range) +
                           "      = " + MaestroA.rounder(state.xpos*state.wavelength,6)  +   " m" , x+dx, y);
                       
        } else if(testlength<1.E-9 && testlength>0.0) {
            // Values below a nanometre stay in nm with 8 as the rounder argument instead of 4. For
            // example, 5e-10 m is shown as 0.5 nm.
            g.drawString("    d   = " +MaestroA.rounder(state.xpos,range) +
                    "      = " + MaestroA.rounder(state.xpos*state.wavelength*1.E9,8) +   " nm" , x+dx, y);
        } else if(testlength<1.E-6 && testlength>=1.E-9) {
            g.drawString("    d   = " +MaestroA.rounder(state.xpos,range) +
                    "      = " + MaestroA.rounder(state.xpos*state.wavelength*1.E9,4) +   " nm" , x+dx, y);
        } else if(testlength<1.E-3 && testlength>=1.E-6) {
            // The prefix is written as a Unicode micro sign inside the string literal.
            g.drawString("    d   = " +MaestroA.rounder(state.xpos,range) +
                    "      = " + MaestroA.rounder(state.xpos*state.wavelength*1.E6,4) +   " \u00B5m" , x+dx, y);
        } else if(testlength<1.0 && testlength>=1.E-3) {
            g.drawString("    d   = " +MaestroA.rounder(state.xpos,range) +
                    "      = " + MaestroA.rounder(state.xpos*state.wavelength*1.E3,4) +   " mm" , x+dx, y);
        } else if(testlength<1.E3 && testlength>=1.0) {
            g.drawString("    d   = " +MaestroA.rounder(state.xpos,range) +
                    "      = " + MaestroA.rounder(state.xpos*state.wavelength,6) +    " m" , x+dx, y);
        } else if(testlength>=1.E3 && testlength<1.E6) {
            // From a kilometre upward the metres are divided rather than multiplied. For example,
            // 2500 m is shown as 2.5 km.
            g.drawString("    d   = " +MaestroA.rounder(state.xpos,range) +
                    "      = " + MaestroA.rounder(state.xpos*state.wavelength/1.E3,4) +    " km" , x+dx, y);
        } else if(testlength>=1.E6 && testlength<1.E9) {
            g.drawString("    d   = " +MaestroA.rounder(state.xpos,range) +
                    "      = " + MaestroA.rounder(state.xpos*state.wavelength/1.E6,4) +    " Mm" , x+dx, y);
        } else if(testlength>=1.E9) {
            g.drawString("    d   = " +MaestroA.rounder(state.xpos,range) +
                    "      = " + MaestroA.rounder(state.xpos*state.wavelength/1.E9,4) +    " Gm" , x+dx, y);
        }
        g.setFont(normalfontSerif);
        
         
   
         // The lambda symbol is placed 4 pixels right of the measured width of the d text up to
         // the wavelength count. That width comes from normalfont's metrics even though the symbol
         // itself is drawn in the serif font.
         g.drawString( ""+ lambda , x+dx+ fm.stringWidth("    d   = " +MaestroA.rounder(state.xpos,range)) +4 , y );
    
        
        // The font goes back to normalfont so that the rest of the panel, and the fm measurements,
        // use one font.
        g.setFont(normalfont); 
        
        
        g.setColor(Color.white);
        // Each section ends with a separator a fifth of the gap below the current baseline. The
        // colours alternate between white and grey from one section to the next.
        g.drawLine(5,y+dyy/5,getSize().width-5,y+dyy/5);
        
        
        dx=25;
        y+=dyy;
        dx=75;
        
         Complex.Magnitude(state.Zin);
        Complex Zmag=state.Zin;
        Complex.Magnitude(state.Yin);   
        Complex Ymag=state.Yin;
        // Used for the Open/Shorted terminaed line 2 terms
        
        if(Complex.Real(state.Gammain)>0.999999 && Math.abs(Complex.Imaginary(state.Gammain))<1.0E-6 ) {
            // Gammain counts as +1 when its real part is above 0.999999 and its imaginary part is
            // under 1e-6 in size, and as -1 under the mirrored test. For example, 0.9999995 + j
            // 2e-7 counts as +1 and 0.99 counts as neither. The flags choose the fixed open or
            // short displays for impedance and admittance.
            Gamma_plusone=true;
            Gamma_minusone=false;
        } else if (Complex.Real(state.Gammain)<-0.999999&& Math.abs(Complex.Imaginary(state.Gammain))<1.0E-6) {
            Gamma_plusone=false;
            Gamma_minusone=true;
        } else {
            Gamma_plusone=false;
            Gamma_minusone=false;
        } 
        
        // Impedance
        g.setColor(Color.red);
        g.drawString("Impedance" , x, y);
       
        // The unit goes one row below the heading, at y+dy, so that the label column reads
        // Impedance and then the unit.
        MaestroG.SansNosansSymb2("","", " [ " + Ohm + " ]" , g, 10  , x, y+dy); // Red Color
        g.setColor(Color.black);
        
        MaestroG.subscripter("Z","", "(d)",  g, 11 , x+dx, y);   // Black Color

        // Value column, 115 pixels from the left edge. The Gamma, voltage and current sections
        // reuse it.
        int xinit2=x+dxx+90;
        
        // Across these four branches the display depends only on which Gamma flag is set, as long
        // as IsLoadOpen, IsLoadShort or IsLoadImaginary is true. Each branch draws two rows, at y
        // and y+dy, and advances y by dy once, leaving y on the second row just as the general
        // branch does.
        if((state.IsLoadOpen||state.IsLoadImaginary)&& Gamma_plusone==true) {
            MaestroG.subscripterInfinityOne("= ","","","",  g, 11 , xinit2, y);
            // Gamma = +1 makes Z(d) unbounded, so a text label replaces the magnitude and angle
            // row.
            g.drawString("=  (Open Circuit)  ", xinit2,y+dy);
            y+=dy;
          
        } else if((state.IsLoadOpen||state.IsLoadImaginary)&& Gamma_minusone==true) {
            // Gamma = -1 gives zero impedance, drawn as fixed text in both forms with an angle of
            // 0.0 rad.
            MaestroG.subscripter("= 0.0 + j 0.0","","",  g, 11 , xinit2, y); 
            MaestroG.SansMiditalic("= 0.0","  \u2220 ", "0.0 rad",  g, 11 , xinit2, y+dy); 
            
            y+=dy;
            
        } else if((state.IsLoadShort||state.IsLoadImaginary)&& Gamma_plusone==true) {
            MaestroG.subscripterInfinityOne("= ","","","",  g, 11 , xinit2, y);
            g.drawString("=  (Open Circuit)  ", xinit2,y+dy);
            y+=dy;
        } else if((state.IsLoadShort||state.IsLoadImaginary)&& Gamma_minusone==true) {
            MaestroG.subscripter("= 0.0 + j 0.0","","",  g, 11 , xinit2, y);
            MaestroG.SansMiditalic("= 0.0","  \u2220 ", "0.0 rad",  g, 11 , xinit2, y+dy);
            y+=dy;
        } else {  
               
            // This is the general case: the real and imaginary parts go on the first row, and the
            // magnitude and angle on the second.
            tempR=0.0; 
            tempX=0.0;
            int stepx=0;
            String sign;
            // The sign is taken from the raw imaginary part of Zin before any clipping. The zero
            // branch below prints its own " + j 0.0" and does not use it.
            if(Complex.Imaginary(state.Zin)>=0.0) sign=plusj;
            else sign=minusj;

            // For an open, short or purely imaginary load on a lossless line, the real part is
            // shown as 0.0 whatever Zin holds. With loss, or with IsLoadRegular set, Zin's real
            // part is used. If none of these flags is set, tempR keeps its reset value of 0.0.
            if(state.IsLoadImaginary||state.IsLoadOpen||state.IsLoadShort) {
                if(state.IsLossLess)   tempR=0.0; 
                else    tempR=state.Zin.Real();  
            } else if(state.IsLoadRegular) {
                tempR=state.Zin.Real();
            }

            // When a real load is read exactly at d = 0, no imaginary part is shown. Otherwise its
            // absolute value is taken, and the sign is carried by sign.
            if(state.IsLoadReal&&state.xpos==0.0) tempX=0.0; 
            else tempX=Math.abs(state.Zin.Imaginary());
           
            // Here only the imaginary part is clipped against the real part. The real part is not
            // zeroed for being small next to the imaginary part, unlike in the voltage and current
            // rows.
            if(Math.abs(tempX)< Math.abs(tempR)*Tolerance) {
                tempX=0.0;
            }
                        
            
            // Bands are tested in this order: 1e-3 up to 1000 with no exponent, exactly zero, then
            // upward by thousands to 1e30 and beyond, then downward to 1e-30. Every scaled band
            // passes its power of ten as a separate string. For example, 2500 is drawn as 2.5 with
            // " x 10" and "3". A negative tempR, or a positive one below 1e-30, falls to the last
            // branch and is shown as 0.0. NaN matches no branch, so nothing is drawn and stepx
            // stays 0.
            if (tempR<1000.0 && tempR>=1.0E-3) {
                MaestroG.superscripter( "= " + MaestroA.rounder(tempR,6), "", "", g, 11, xinit2, y);
                // stepx is the measured width of the real part. It shifts the imaginary part to
                // the right so the two read as one expression.
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR,6)  );
            } else if(tempR==0.0) {
                MaestroG.superscripter("= 0.0", "", "",  g, 11,xinit2,y);
                // The trailing space in the measured string leaves a small gap before the joining
                // " + j ".
                stepx=fm.stringWidth("= 0.0 ");
            }
             else if (tempR<1.E6 && tempR>=1000.0) {
                // Scaled bands pass 2 to rounder instead of 6, so they carry fewer digits than the
                // plain band. The string measured for stepx differs slightly from the drawn text
                // because the exponent is measured as plain digits.
                MaestroG.superscripter("= "  + MaestroA.rounder(tempR*1.0E-3,2) +  " x 10", "3", "",  g, 11, xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E-3,2) + "x 10 3" );
                
            } else if (tempR<1.E9 && tempR>=1.E6) {
                MaestroG.superscripter("= "  + MaestroA.rounder(tempR*1.0E-6,2) + " x 10", "6", "",  g, 11, xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E-6,2) + "x 10 6" );
                
            } else if (tempR<1.E12 && tempR>=1.E9) {
                MaestroG.superscripter("= "  + MaestroA.rounder(tempR*1.0E-9,2) + " x 10" , "9", "",  g, 11, xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E-9,2) + "x 10 9" );
                
            } else if (tempR<1.E15 && tempR>=1.E12) {
                MaestroG.superscripter("= "  + MaestroA.rounder(tempR*1.0E-12,2) + " x 10", "12", "",  g, 11, xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E-12,2) + "x 10 12" );
                
            } else if (tempR<1.E18 && tempR>=1.E15) {
                MaestroG.superscripter("= "  + MaestroA.rounder(tempR*1.0E-15,2) +  " x 10", "15", "",  g, 11, xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E-15,2) + "x 10 15" );
                
            } else if (tempR<1.E21 && tempR>=1.E18) {
                MaestroG.superscripter("= "  + MaestroA.rounder(tempR*1.0E-18,2) + " x 10", "18", "",  g, 11, xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E-18,2) + "x 10 18" );
                
            } else if (tempR<1.E24 && tempR>=1.E21) {
                MaestroG.superscripter("= "  + MaestroA.rounder(tempR*1.0E-21,2) + " x 10", "21", "",  g, 11, xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E-21,2) + "x 10 21" );
                
            } else if (tempR<1.E27 && tempR>=1.E24) {
                MaestroG.superscripter("= "  + MaestroA.rounder(tempR*1.0E-24,2) + " x 10", "24", "",  g, 11, xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E-24,2) + "x 10 24" );
                
            } else if (tempR<1.E30 && tempR>=1.E27) {
                MaestroG.superscripter("= "  + MaestroA.rounder(tempR*1.0E-27,2) + " x 10", "27", "",  g, 11, xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E-27,2) + "x 10 27" );
                
            } else if (tempR>=1.E30) {
                MaestroG.superscripter("= "  + MaestroA.rounder(tempR*1.0E-30,2) + " x 10", "30", "",  g, 11, xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E-30,2) + "x 10 30" );
                
            } else if (tempR<1.0E-3 && tempR>=1.0E-6) {
                // Below 1e-3 the value is multiplied up. For example, 4.7e-4 becomes 470 with the
                // exponent "-6".
                MaestroG.superscripter("= "  + MaestroA.rounder(tempR*1.0E6,2) + " x 10", "-6", "",  g, 11, xinit2, y);  
                stepx=fm.stringWidth(  "= " + MaestroA.rounder(tempR*1.0E6,2) + "x 10 -6");
            } else if (tempR<1.0E-6 && tempR>=1.0E-9) {
                MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0E9,2) + " x 10","-9","", g, 11,xinit2,y);
                stepx=fm.stringWidth(  "= " + MaestroA.rounder(tempR*1.0E9,2) + "x 10 -9" );
            } else if (tempR<1.0E-9 && tempR>=1.0E-12) {
                MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0E12,2) + " x 10","-12","", g, 11,xinit2,y);
                stepx=fm.stringWidth(  "= " + MaestroA.rounder(tempR*1.0E12,2) + "x 10 -12" );
            } else if (tempR<1.0E-12 && tempR>=1.0E-15) {
                MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0E15,2) +   " x 10","-15","", g, 11,xinit2,y);
                stepx=fm.stringWidth(  "= " + MaestroA.rounder(tempR*1.0E15,2) + "x 10 -15" );
            } else if (tempR<1.0E-15 && tempR>=1.0E-18) {
                MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0E18,2) +  " x 10","-18","", g, 11, xinit2,y);
                stepx=fm.stringWidth(  "= " + MaestroA.rounder(tempR*1.0E18,2) + "x 10 -18" );
            } else if (tempR<1.0E-18 && tempR>=1.0E-21) {
                MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0E21,2) + " x 10","-21","", g, 11, xinit2,y);
                stepx=fm.stringWidth(  "= " + MaestroA.rounder(tempR*1.0E21,2) + "x 10 -21" );
            } else if (tempR<1.0E-21 && tempR>=1.0E-24) {
                MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0E24,2) + " x 10","-24","", g, 11, xinit2,y);
                stepx=fm.stringWidth(  "= " + MaestroA.rounder(tempR*1.0E24,2) + "x 10 -24" );
            } else if (tempR<1.0E-24 && tempR>=1.0E-27) {
                MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0E27,2) +   " x 10","-27","", g, 11, xinit2,y);
                stepx=fm.stringWidth(  "= " + MaestroA.rounder(tempR*1.0E27,2) + "x 10 -27" );
            } else if (tempR<1.0E-27 && tempR>=1.0E-30) {
                MaestroG.superscripter("= " + MaestroA.rounder(tempR*1.0E30,2) +  " x 10","-30","", g, 11, xinit2,y);
                stepx=fm.stringWidth(  "= " + MaestroA.rounder(tempR*1.0E30,2) + "x 10 -30" );
            } else if (tempR<1.0E-30 && tempR!=0.0) {
                // This branch also catches every negative tempR, since all the bands above require
                // tempR to be at least a positive bound.
                MaestroG.superscripter("= 0.0","","", g, 11 ,xinit2,y);
                stepx=fm.stringWidth(  "= 0.0" );
           }
                       
            // The imaginary part starts where the real part's measured text ends. For example,
            // with a stepx of 40 it starts at 155.
            int xinit3=xinit2+stepx;
            
            // The same band order is used as for the real part. tempX is never negative here, so
            // the last branch is reached only between 0 and 1e-30, where it prints sign followed
            // by " 0.0".
            if (tempX<1000.0 && tempX>=1.0E-3) {
                MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX,6), "", "",  g, 11, xinit3, y);
            } else if(tempX==0.0) {
                // Exactly zero always prints " + j 0.0", even when sign holds " - j ".
                MaestroG.superscripter(" + j 0.0", "", "",  g, 11,xinit3,y);
            }
             else if (tempX<1.E6 && tempX>=1000.0) {
                // For example, a reactance of 12000 is shown as sign, 12.0 and " x 10" with the
                // exponent "3".
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E-3,2) +  " x 10", "3",   "",  g, 11, xinit3, y);
            } else if (tempX<1.E9 && tempX>=1.E6) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E-6,2) +  " x 10", "6",   "",  g, 11, xinit3, y);
            } else if (tempX<1.E12 && tempX>=1.E9) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E-9,2) +  " x 10", "9",   "",  g, 11, xinit3, y);
            } else if (tempX<1.E15 && tempX>=1.E12) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E-12,2) +  " x 10","12", "",  g, 11, xinit3, y);
            } else if (tempX<1.E18 && tempX>=1.E15) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E-15,2) + " x 10","15", "",  g, 11, xinit3, y);
            } else if (tempX<1.E21 && tempX>=1.E18) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E-18,2) + " x 10","18", "",  g, 11, xinit3, y);
            } else if (tempX<1.E24 && tempX>=1.E21) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E-21,2) + " x 10","21", "",  g, 11, xinit3, y);
            } else if (tempX<1.E27 && tempX>=1.E24) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E-24,2) +  " x 10","24", "",  g, 11, xinit3, y);
            } else if (tempX<1.E30 && tempX>=1.E27) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E-27,2) +" x 10","27", "",  g, 11, xinit3, y);
            } else if (tempX>=1.E30) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E-30,2) +   " x 10","30", "",  g, 11, xinit3, y);
            } else if (tempX<1.0E-3 && tempX>=1.0E-6) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E6,2) + " x 10","-6",  "",  g, 11, xinit3, y);  
            } else if (tempX<1.0E-6 && tempX>=1.0E-9) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E9,2) + " x 10", "-9",  "",  g, 11, xinit3, y);
            } else if (tempX<1.0E-9 && tempX>=1.0E-12) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E12,2) + " x 10","-12", "",  g, 11, xinit3, y);
            } else if (tempX<1.0E-12 && tempX>=1.0E-15) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E15,2) +   " x 10","-15","",  g, 11, xinit3, y);
            } else if (tempX<1.0E-15 && tempX>=1.0E-18) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E18,2) +  " x 10","-18", "",  g, 11, xinit3, y);
            } else if (tempX<1.0E-18 && tempX>=1.0E-21) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E21,2) + " x 10","-21","",  g, 11, xinit3, y);
            } else if (tempX<1.0E-21 && tempX>=1.0E-24) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E24,2) + " x 10","-24", "",  g, 11, xinit3, y);
            } else if (tempX<1.0E-24 && tempX>=1.0E-27) {
                 MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E27,2) +   " x 10","-27","",  g, 11, xinit3, y);
            } else if (tempX<1.0E-27 && tempX>=1.0E-30) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E30,2) +  " x 10", "-30","",  g, 11, xinit3, y);
            } else if (tempX<1.0E-30 && tempX!=0.0) {
                MaestroG.superscripter(sign  + " 0.0", "","",  g, 11,xinit3,y);
           }


            // The polar form goes one row down, in the same value column.
            y+=dy; 
// second line for Impedance
            

            
//          magnitude
            tempR=Complex.Magnitude(state.Zin);
            double dtmp2;
            // A zero magnitude shows an angle of 0.0 rad, whatever Arg2 returns for a zero Zin.
            if(tempR==0.0) dtmp2=0.0;
            else   dtmp2=MaestroA.rounder(state.Zin.Arg2(),4);
            // The magnitude uses the same band order. The plain band draws with SansMiditalic, and
            // the scaled bands use SansMiditalicSuper, which takes the power of ten as an extra
            // string before the angle sign and the angle in radians. For example, |Z| = 15000 is
            // shown as 15.0, " x 10", "3" and then the angle.
            if (tempR<1000.0 && tempR>=1.0E-3) {
                MaestroG.SansMiditalic("= " + MaestroA.rounder(tempR,6), 
                        "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);  
            } else if(tempR==0.0) {
                MaestroG.SansMiditalic("= 0.0", "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);  
            }
              else if (tempR<1.E6 && tempR>=1000.0) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-3,2) +    " x 10",   "3", 
                        "  \u2220 ", "" +dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E9 && tempR>=1.E6) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-6,2) +     " x 10",  "6", 
                        "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E12 && tempR>=1.E9) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-9,2) +   " x 10",   "9", 
                        "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E15 && tempR>=1.E12) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-12,2) +  " x 10",   "12", 
                        "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E18 && tempR>=1.E15) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-15,2) +" x 10",   "15", 
                        "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E21 && tempR>=1.E18) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-18,2) + " x 10",   "18", 
                     "  \u2220 ","" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E24 && tempR>=1.E21) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-21,2) + " x 10",   "21", 
                     "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E27 && tempR>=1.E24) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-24,2) + " x 10",   "24", 
                   "  \u2220 ","" +  dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E30 && tempR>=1.E27) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-27,2) +" x 10",   "27", 
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR>=1.E30) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-30,2) +  " x 10",   "30", 
                     "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-3 && tempR>=1.0E-6) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E6,2) +  " x 10","-6", 
                      "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-6 && tempR>=1.0E-9) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E9,2) +   " x 10","-9",  
                     "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-9 && tempR>=1.0E-12) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E12,2) +  " x 10","-12",  
                    "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-12 && tempR>=1.0E-15) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E15,2) +   " x 10","-15",  
                      "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-15 && tempR>=1.0E-18) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E18,2) +  " x 10","-18",  
                      "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-18 && tempR>=1.0E-21) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E21,2) + " x 10","-21",  
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-21 && tempR>=1.0E-24) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E24,2) +   " x 10","-24", 
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-24 && tempR>=1.0E-27) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E27,2) +  " x 10","-27", 
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-27 && tempR>=1.0E-30) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E30,2) + " x 10","-30", 
                    "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-30 && tempR!=0.0) {
                // The magnitude is not negative, so this branch is reached only between 0 and
                // 1e-30, and such values show as 0.0 with the computed angle.
                MaestroG.SansMiditalic("= 0.0" , "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);  
            }
       
        }


       // Start of ADMITTANCE
        g.setColor(new Color(120,120,120));
        // A grey separator closes the impedance section.
        g.drawLine(5,y+dyy/5,getSize().width-5,y+dyy/5);   
        
       
        
        
        // The admittance section starts one section gap below the impedance polar row.
        y+=dyy;
        g.setColor(Color.red);
        g.drawString("Admittance" , x, y);
        // Siemens unit label, one row below the heading, as for impedance.
        g.drawString("  [ S ]", x, y+dy);
        g.setColor(Color.black);
        MaestroG.subscripter("Y", "", "(d)",  g, 11 , x+dx, y);   
        // Set again to the same 115 that the impedance section used.
        xinit2=x+dxx+90;
      
        // These branches mirror the impedance cases. Gamma = +1 gives zero admittance, and Gamma =
        // -1 gives an unbounded admittance labelled as a short circuit. Each branch leaves y on
        // its second row.
        if((state.IsLoadOpen||state.IsLoadImaginary)&& Gamma_plusone==true) {
            MaestroG.subscripter("= 0.0 + j 0.0","","",  g, 11 , xinit2, y);
            MaestroG.SansMiditalic("= 0.0","  \u2220 ", "0.0 rad",  g, 11 , xinit2, y+dy);
            y+=dy;
        } else if((state.IsLoadOpen||state.IsLoadImaginary)&& Gamma_minusone==true) {
            MaestroG.subscripterInfinityOne("= ","","","",  g, 11 , xinit2, y);
            g.drawString("=  (Short Circuit)  ", xinit2,y+dy);
            y+=dy;
        } else if((state.IsLoadShort||state.IsLoadImaginary)&& Gamma_plusone==true) {
            MaestroG.subscripter("= 0.0 + j 0.0","","",  g, 11 , xinit2, y);
            MaestroG.SansMiditalic("= 0.0","  \u2220 ", "0.0 rad",  g, 11 , xinit2, y+dy);
            y+=dy;
        } else if((state.IsLoadShort||state.IsLoadImaginary)&& Gamma_minusone==true) {
            MaestroG.subscripterInfinityOne("= ","","","",  g, 11 , xinit2, y);
            g.drawString("=  (Short Circuit)  ", xinit2,y+dy);
            y+=dy;
        } else {
         
        // General admittance case. Its stepx, sign and dtmp2 are local to this block and separate
        // from those of the impedance block.
        tempR=0.0; 
        tempX=0.0;
        int stepx=0;
        String sign;
        if(Complex.Imaginary(state.Yin)>=0.0) sign=plusj;
        else sign=minusj;
            
        // The same rules as for impedance apply to Yin. Open, short or imaginary loads on a
        // lossless line show a real part of 0.0, and a regular load, or a lossy line, shows Yin's
        // real part.
        if(state.IsLoadImaginary||state.IsLoadOpen||state.IsLoadShort) {
            if(state.IsLossLess)   tempR=0.0; 
            else    tempR=state.Yin.Real();  
        } else if(state.IsLoadRegular) {
            tempR=state.Yin.Real();
        }
                
        // A real load read at d = 0 shows no imaginary part. Elsewhere the absolute value is
        // shown, and only it is clipped by Tolerance.
        if(state.IsLoadReal&&state.xpos==0.0) tempX=0.0; 
        else tempX=Math.abs(state.Yin.Imaginary());
         if(Math.abs(tempX)< Math.abs(tempR)*Tolerance) {
                tempX=0.0;
            }
              
        // The band order matches the impedance rows. For example, a conductance of 0.02 S stays in
        // the plain band, and 2e-5 S becomes 20 with the exponent "-6". A negative real part falls
        // to the final branch and shows 0.0.
        if (tempR<1.0E3 && tempR>=1.0E-3 ) {
            MaestroG.superscripter("= " + 
                    MaestroA.rounder(tempR,6), "", "",  g, 11,xinit2, y);
            stepx=fm.stringWidth("= " + MaestroA.rounder(tempR,6)  );
        }  else if(tempR==0.0) {
            MaestroG.superscripter("= 0.0", "", "",  g, 11 , xinit2, y);
            stepx=fm.stringWidth("= 0.0 ");
        }    else if (tempR<1.E6 && tempR>=1.0E3) {
                MaestroG.superscripter("= "  + MaestroA.rounder(tempR*1.0E-3,2) +
                " x 10", "3", "",  g, 11,xinit2, y);
                stepx=fm.stringWidth("= " + MaestroA.rounder(tempR*1.0E-3,2) +"x 10 3" );
                
        } else if (tempR<1.E9 && tempR>=1.E6) {
                MaestroG.superscripter("= "  + MaestroA.rounder(tempR*1.0E-6,2) +
                " x 10", "6", "",  g, 11,xinit2, y);
                stepx=fm.stringWidth("= " + MaestroA.rounder(tempR*1.0E-6,2) +"x 10 6" );
                
            } else if (tempR<1.E12 && tempR>=1.E9) {
                MaestroG.superscripter("= "  + MaestroA.rounder(tempR*1.0E-9,2) + 
                    " x 10", "9", "",  g, 11,xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E-9,2) + "x 10 9" );
                
            } else if (tempR<1.E15 && tempR>=1.E12) {
                MaestroG.superscripter("= "  + MaestroA.rounder(tempR*1.0E-12,2) + 
                    " x 10", "12", "",  g, 11,xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E-12,2) + "x 10 12" );
                
            } else if (tempR<1.E18 && tempR>=1.E15) {
                MaestroG.superscripter("= "  + MaestroA.rounder(tempR*1.0E-15,2) +
                " x 10", "15", "",  g, 11,xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E-15,2) + "x 10 15" );
                
            } else if (tempR<1.E21 && tempR>=1.E18) {
                MaestroG.superscripter("= "  + MaestroA.rounder(tempR*1.0E-18,2) + 
                    " x 10", "18", "",  g, 11,xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E-18,2) + "x 10 18" );
                
            } else if (tempR<1.E24 && tempR>=1.E21) {
                MaestroG.superscripter("= "  + MaestroA.rounder(tempR*1.0E-21,2) + 
                    " x 10", "21", "",  g, 11,xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E-21,2) + "x 10 21" );
                
            } else if (tempR<1.E27 && tempR>=1.E24) {
                MaestroG.superscripter("= "  + MaestroA.rounder(tempR*1.0E-24,2) + 
                    " x 10", "24", "",  g, 11,xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E-24,2) + "x 10 24" );
               
            } else if (tempR<1.E30 && tempR>=1.E27) {
                MaestroG.superscripter("= "  + MaestroA.rounder(tempR*1.0E-27,2) + 
                    " x 10", "27", "",  g, 11,xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E-27,2) + "x 10 27" );
                
            } else if (tempR>=1.E30) {
                MaestroG.superscripter("= "  + MaestroA.rounder(tempR*1.0E-30,2) + 
                    " x 10", "30", "",  g, 11,xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E-30,2) + "x 10 30" );
                
            } else if (tempR<1.0E-3 && tempR>=1.0E-6) {
                MaestroG.superscripter("= " + 
                    MaestroA.rounder(tempR*1.0E6,2) + " x 10","-6", "",  g, 11,xinit2, y);  
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E6,2) + "x 10 -6" );
                
            } else if (tempR<1.0E-6 && tempR>=1.0E-9) {
                MaestroG.superscripter("= " + 
                    MaestroA.rounder(tempR*1.0E9,2) + " x 10","-9", "",  g, 11,xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E9,2) + "x 10 -9" );
                
            } else if (tempR<1.0E-9 && tempR>=1.0E-12) {
                MaestroG.superscripter("= " + 
                    MaestroA.rounder(tempR*1.0E12,2) + " x 10","-12", "",  g, 11,xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E12,2) + "x 10 -12" );
                
            } else if (tempR<1.0E-12 && tempR>=1.0E-15) {
                MaestroG.superscripter("= " + 
                    MaestroA.rounder(tempR*1.0E15,2) + " x 10","-15", "",  g, 11,xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E15,2) + "x 10 -15" );
                
            } else if (tempR<1.0E-15 && tempR>=1.0E-18) {
                MaestroG.superscripter("= " + 
                    MaestroA.rounder(tempR*1.0E18,2) + " x 10","-18", "",  g, 11,xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E18,2) + "x 10 -18" );
               
            } else if (tempR<1.0E-18 && tempR>=1.0E-21) {
                MaestroG.superscripter("= " + 
                    MaestroA.rounder(tempR*1.0E21,2) + " x 10","-21", "",  g, 11,xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E21,2) + "x 10 -21" );
                
            } else if (tempR<1.0E-21 && tempR>=1.0E-24) {
                MaestroG.superscripter("= " + 
                    MaestroA.rounder(tempR*1.0E24,2) + " x 10","-24", "",  g, 11,xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E24,2) + "x 10 -24" );
               
            } else if (tempR<1.0E-24 && tempR>=1.0E-27) {
                MaestroG.superscripter("= " + 
                    MaestroA.rounder(tempR*1.0E27,2) + " x 10","-27", "",  g, 11,xinit2, y);
                 stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E27,2) + "x 10 -27" );
                
            } else if (tempR<1.0E-27 && tempR>=1.0E-30) {
                MaestroG.superscripter("= " + 
                    MaestroA.rounder(tempR*1.0E30,2) + " x 10","-30", "",  g, 11,xinit2, y);
                stepx=fm.stringWidth( "= " + MaestroA.rounder(tempR*1.0E30,2) + "x 10 -30" );
                
            } else if (tempR<1.0E-30 && tempR!=0.0) {
                // Reached for positive values under 1e-30 and for any negative tempR.
                MaestroG.superscripter("= 0.0","","", g, 11,xinit2,y);
                stepx=fm.stringWidth(  "= 0.0" );
                
            }
            
            // The susceptance starts after the measured width of the conductance text.
            int xinit3=xinit2+stepx;
            
            // tempX is an absolute value, so the sign of the susceptance comes only from sign,
            // which was chosen from Yin before clipping.
            if (tempX<1000.0 && tempX>=1.0E-3) {
                MaestroG.superscripter(sign + "" + MaestroA.rounder(tempX,6), "", "",  g, 11, xinit3, y);
            } else if(tempX==0.0) {
                MaestroG.superscripter(" + j 0.0", "", "",  g, 11,xinit3,y);
            }
             else if (tempX<1.E6 && tempX>=1000.0) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E-3,2) +  " x 10", "3",   "",  g, 11, xinit3, y);
            } else if (tempX<1.E9 && tempX>=1.E6) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E-6,2) +  " x 10", "6",   "",  g, 11, xinit3, y);
            } else if (tempX<1.E12 && tempX>=1.E9) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E-9,2) +  " x 10", "9",   "",  g, 11, xinit3, y);
            } else if (tempX<1.E15 && tempX>=1.E12) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E-12,2) +  " x 10","12", "",  g, 11, xinit3, y);
            } else if (tempX<1.E18 && tempX>=1.E15) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E-15,2) + " x 10","15", "",  g, 11, xinit3, y);
            } else if (tempX<1.E21 && tempX>=1.E18) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E-18,2) + " x 10","18", "",  g, 11, xinit3, y);
            } else if (tempX<1.E24 && tempX>=1.E21) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E-21,2) + " x 10","21", "",  g, 11, xinit3, y);
            } else if (tempX<1.E27 && tempX>=1.E24) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E-24,2) +  " x 10","24", "",  g, 11, xinit3, y);
            } else if (tempX<1.E30 && tempX>=1.E27) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E-27,2) +" x 10","27", "",  g, 11, xinit3, y);
            } else if (tempX>=1.E30) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E-30,2) +   " x 10","30", "",  g, 11, xinit3, y);
            } else if (tempX<1.0E-3 && tempX>=1.0E-6) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E6,2) + " x 10","-6",  "",  g, 11, xinit3, y);  
            } else if (tempX<1.0E-6 && tempX>=1.0E-9) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E9,2) + " x 10", "-9",  "",  g, 11, xinit3, y);
            } else if (tempX<1.0E-9 && tempX>=1.0E-12) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E12,2) + " x 10","-12", "",  g, 11, xinit3, y);
            } else if (tempX<1.0E-12 && tempX>=1.0E-15) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E15,2) +   " x 10","-15","",  g, 11, xinit3, y);
            } else if (tempX<1.0E-15 && tempX>=1.0E-18) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E18,2) +  " x 10","-18", "",  g, 11, xinit3, y);
            } else if (tempX<1.0E-18 && tempX>=1.0E-21) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E21,2) + " x 10","-21","",  g, 11, xinit3, y);
            } else if (tempX<1.0E-21 && tempX>=1.0E-24) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E24,2) + " x 10","-24", "",  g, 11, xinit3, y);
            } else if (tempX<1.0E-24 && tempX>=1.0E-27) {
                 MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E27,2) +   " x 10","-27","",  g, 11, xinit3, y);
            } else if (tempX<1.0E-27 && tempX>=1.0E-30) {
                MaestroG.superscripter(sign  + "" + MaestroA.rounder(tempX*1.0E30,2) +  " x 10", "-30","",  g, 11, xinit3, y);
            } else if (tempX<1.0E-30 && tempX!=0.0) {
                MaestroG.superscripter(sign  + " 0.0", "","",  g, 11,xinit3,y);
           }
            // One row down for the magnitude and angle of Y(d).
            y+=dy;
        
        
//          magnitude
            tempR=Complex.Magnitude(state.Yin); 
            double dtmp2;
            // A zero |Y| shows an angle of 0.0 rad.
            if(tempR==0.0) dtmp2=0.0;
            else   dtmp2=MaestroA.rounder(state.Yin.Arg2(),4);
            // For example, |Y| = 2e-5 S is shown as 20.0, " x 10", "-6" and the angle in radians.
            if (tempR<1000.0 && tempR>=1.0E-3) {
                   MaestroG.SansMiditalic("= " + MaestroA.rounder(tempR,6), 
                        "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);  
            } else if(tempR==0.0) {
                 MaestroG.SansMiditalic("= 0.0", "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);  
            }
               else if (tempR<1.E6 && tempR>=1000.0) {
                 MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-3,2) +   " x 10",   "3", 
                        "  \u2220 ", "" +dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E9 && tempR>=1.E6) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-6,2) +  " x 10",  "6", 
                        "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E12 && tempR>=1.E9) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-9,2) + " x 10",   "9", 
                        "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E15 && tempR>=1.E12) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-12,2) + " x 10",   "12", 
                        "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E18 && tempR>=1.E15) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-15,2) + " x 10",   "15", 
                        "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E21 && tempR>=1.E18) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-18,2) + " x 10",   "18", 
                     "  \u2220 ","" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E24 && tempR>=1.E21) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-21,2) + " x 10",   "21", 
                     "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E27 && tempR>=1.E24) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-24,2) +   " x 10",   "24", 
                   "  \u2220 ","" +  dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E30 && tempR>=1.E27) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-27,2) +   " x 10",   "27", 
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR>=1.E30) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-30,2) + " x 10",   "30", 
                     "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-3 && tempR>=1.0E-6) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E6,2) + " x 10","-6", 
                      "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-6 && tempR>=1.0E-9) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E9,2) + " x 10","-9",  
                     "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-9 && tempR>=1.0E-12) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E12,2) + " x 10","-12",  
                    "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-12 && tempR>=1.0E-15) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E15,2) + " x 10","-15",  
                      "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-15 && tempR>=1.0E-18) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E18,2) + " x 10","-18",  
                      "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-18 && tempR>=1.0E-21) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E21,2) + " x 10","-21",  
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-21 && tempR>=1.0E-24) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E24,2) + " x 10","-24", 
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-24 && tempR>=1.0E-27) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E27,2) + " x 10","-27", 
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-27 && tempR>=1.0E-30) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E30,2) + " x 10","-30", 
                    "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-30 && tempR!=0.0) {
                MaestroG.SansMiditalic("= 0.0" , "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);  
            }
       
        }
        
        
        
        
    //REFLECTION COEFFICIENT PART
         g.setColor(Color.white);
        // A white separator closes the admittance section.
        g.drawLine(5,y+dyy/5,getSize().width-5,y+dyy/5);   
        
        
        y+=dyy;
        g.setColor(Color.red);
        g.drawString("Reflection" , x, y);
        // The two-word heading takes the label column of two rows, which matches the first two of
        // the three value rows below.
        g.drawString("Coefficient", x, y+dy); 
        g.setColor(Color.black);
      
       MaestroG.subscripterSS3("  " + Gamma,"d", "", g, 11, x+dx, y);
      
         // The rectangular form comes from Complex.toString with the arguments 0, 8 and false, and
         // it is drawn at xinit2, still 115 from the admittance section.
         g.drawString("= " + state.Gammain.toString(0,8,false), xinit2,y);
       // This section draws three rows: rectangular, polar in radians and polar in degrees.
       y+=dy;
         double gtmp1,gtmp2, gtmp3;
         // The zero test uses the value returned by rounder, not the raw magnitude. So a magnitude
         // that comes back as 0.0 also shows both angles as 0.0.
         gtmp1=MaestroA.rounder(state.Gammain.Magnitude(),8);
         if(gtmp1==0.0) {
             gtmp2=0.0;
             gtmp3=0.0;
         } else  {
             gtmp2=MaestroA.rounder(state.Gammain.Arg2(),6);
             // Degrees are the radian angle times 180/π. For example, an Arg2 of π/2 appears as 90
             // degrees on the third row.
             gtmp3=MaestroA.rounder(state.Gammain.Arg2()*180/Math.PI,6);
         } 
       MaestroG.SansMiditalic("= " + gtmp1 , "  \u2220 ",  "" + gtmp2 +  " rad", g, 11, xinit2, y);
       y+=dy;
       // The degree sign is appended as a Unicode escape after the angle.
       MaestroG.SansMiditalic("= " + gtmp1 , "  \u2220 ",  "" + gtmp3 +  " \u00BA", g, 11, xinit2, y);
       g.setColor(new Color(120,120,120));
       // The grey separator is drawn below the degree row, since y has already been moved to that
       // row.
       g.drawLine(5,y+dyy/5,getSize().width-5,y+dyy/5);  
 
        y+=dyy;
        g.setColor(Color.red);
        g.drawString("Voltage" , x, y);
        g.drawString("  [ V ]", x, y+dy); 
        g.setColor(Color.black);
        // Only the symbol is drawn here. The Volt unit label goes one row lower at y+dy.
        MaestroG.subscripterWavy("V","", "(d)",  g, 11 , x+dx, y);
       // V nonphasor part
        tempR=0.0; 
        tempX=0.0;
         // stepx, signr, sign, xinit3 and dtmp2 are declared at method scope in this section. The
         // current section reuses them by assignment, so moving or renaming one affects both
         // sections.
         int stepx=0;
        String signr;
         // The real part is printed as an absolute value, with its sign carried by signr. For
         // example, a real part of -3.2 is drawn as "= ", " - " and then 3.2.
         if(Complex.Real(state.Vin)>=0.0) signr=plusr;
        else signr=minusr;
        String sign;
        if(Complex.Imaginary(state.Vin)>=0.0) sign=plusj;
        else sign=minusj;            
            tempR=Math.abs(state.Vin.Real());
            tempX=Math.abs(state.Vin.Imaginary());
          // Clipping runs both ways here, and the second test sees the already clipped tempX. For
          // example, with tempR = 2 and tempX = 1e-11, tempX becomes 0, and tempR is kept because
          // 2 is not below 0*1e-10.
          if(Math.abs(tempX)< Math.abs(tempR)*Tolerance) {
                tempX=0.0;
            }
           if(Math.abs(tempR)< Math.abs(tempX)*Tolerance) {
                tempR=0.0;
            }
            
        // signr is part of both the drawn and the measured string, so a negative real part pushes
        // the imaginary part further to the right.
        if (tempR<1000.0 && tempR>=1.0E-3) {
            MaestroG.superscripter("= " + signr + ""+MaestroA.rounder(tempR,6),"", "",g, 11,xinit2,y);
            stepx=fm.stringWidth( "= " + signr + ""+MaestroA.rounder(tempR,6)  );
        } 
        else if(tempR==0.0) {
            // A zero real part is printed without signr. For example, Vin = -1e-12 + j 2 has its
            // real part clipped and shows "= 0.0 + j 2.0".
            MaestroG.superscripter("= 0.0", "", "",  g, 11 , xinit2, y);
            stepx=fm.stringWidth("= 0.0 ");
        }

            else if (tempR<1.E6 && tempR>=1.0E3) {
                // For example, a real part of 4200 V is shown as 4.2 with the exponent "3", after
                // any minus sign.
                MaestroG.superscripter("= " + signr + "" +  MaestroA.rounder(tempR*1.0E-3,2) + 
            " x 10","3","",  g, 11, xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E-3,2) + "x 10 3" );
            
        } else if (tempR<1.E9 && tempR>=1.E6) {
            MaestroG.superscripter("= " + signr + "" +  MaestroA.rounder(tempR*1.0E-6,2) + 
            " x 10","6","",  g, 11, xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E-6,2) + "x 10 6" );
            
        } else if (tempR<1.E12 && tempR>=1.E9) {
            MaestroG.superscripter("= " + signr + "" +  MaestroA.rounder(tempR*1.0E-9,2) + 
            " x 10","9","",  g, 11, xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E-9,2) + "x 10 9" );
            
        } else if (tempR<1.E15 && tempR>=1.E12) {
            MaestroG.superscripter("= " + signr + "" +  MaestroA.rounder(tempR*1.0E-12,2) + 
            " x 10","12","",  g, 11, xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E-12,2) + "x 10 12" );
            
        } else if (tempR<1.E18 && tempR>=1.E15) {
            MaestroG.superscripter("= " + signr + "" +  MaestroA.rounder(tempR*1.0E-15,2) + 
            " x 10","15","",  g, 11, xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E-15,2) + "x 10 15" );
            
        } else if (tempR<1.E21 && tempR>=1.E18) {
            MaestroG.superscripter("= " + signr + "" +  MaestroA.rounder(tempR*1.0E-18,2) + 
            " x 10","18","",  g, 11, xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E-18,2) + "x 10 18" );
            
        } else if (tempR<1.E24 && tempR>=1.E21) {
            MaestroG.superscripter("= " + signr + "" +  MaestroA.rounder(tempR*1.0E-21,2) + 
            " x 10","21","",  g, 11, xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E-21,2) + "x 10 21" );
            
        } else if (tempR<1.E27 && tempR>=1.E24) {
            MaestroG.superscripter("= " + signr + "" +  MaestroA.rounder(tempR*1.0E-24,2) + 
            " x 10","24","",  g, 11, xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E-24,2) + "x 10 24" );
            
        } else if (tempR<1.E30 && tempR>=1.E27) {
            MaestroG.superscripter("= " + signr + "" +  MaestroA.rounder(tempR*1.0E-27,2) + 
            " x 10","27","",  g, 11, xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E-27,2) + "x 10 27" );
            
        } else if (tempR>=1.E30) {
            MaestroG.superscripter("= " + signr + "" +  MaestroA.rounder(tempR*1.0E-30,2) + 
            " x 10","30","",  g, 11, xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E-30,2) + "x 10 30" );
            
        } else if (tempR<1.0E-3 && tempR>=1.0E-6) {
            MaestroG.superscripter("= " + signr + "" +  MaestroA.rounder(tempR*1.0E6,2) + 
            " x 10","-6","",  g, 11, xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E6,2) + "x 10 -6" );
            
        } else if (tempR<1.0E-6 && tempR>=1.0E-9) {
            MaestroG.superscripter("= " + signr + "" +  MaestroA.rounder(tempR*1.0E9,2) + 
            " x 10","-9","",  g, 11, xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E9,2) + "x 10 -9" );
            
        } else if (tempR<1.0E-9 && tempR>=1.0E-12) {
            MaestroG.superscripter("= " + signr + "" +  MaestroA.rounder(tempR*1.0E12,2) + 
            " x 10","-12","",  g, 11, xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E12,2) + "x 10 -12" );
            
        } else if (tempR<1.0E-12 && tempR>=1.0E-15) {
            MaestroG.superscripter("= " + signr + "" +  MaestroA.rounder(tempR*1.0E15,2) + 
            " x 10","-15","",  g, 11, xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E15,2) + "x 10 -15" );
            
        } else if (tempR<1.0E-15 && tempR>=1.0E-18) {
            MaestroG.superscripter("= " + signr + "" +  MaestroA.rounder(tempR*1.0E18,2) + 
            " x 10","-18","",  g, 11, xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E18,2) + "x 10 -18" );
            
        } else if (tempR<1.0E-18 && tempR>=1.0E-21) {
             MaestroG.superscripter("= " + signr + "" +  MaestroA.rounder(tempR*1.0E21,2) + 
            " x 10","-21","",  g, 11, xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E21,2) + "x 10 -21" );
        } else if (tempR<1.0E-21 && tempR>=1.0E-24) {
            MaestroG.superscripter("= " + signr + "" +  MaestroA.rounder(tempR*1.0E24,2) + 
            " x 10","-24","",  g, 11, xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E24,2) + "x 10 -24" );
        } else if (tempR<1.0E-24 && tempR>=1.0E-27) {
            MaestroG.superscripter("= " + signr + "" +  MaestroA.rounder(tempR*1.0E27,2) + 
            " x 10","-27","",  g, 11, xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E27,2) + "x 10 -27" );
        } else if (tempR<1.0E-27 && tempR>=1.0E-30) {
            MaestroG.superscripter("= " + signr + "" +  MaestroA.rounder(tempR*1.0E30,2) + 
            " x 10","-30","",  g, 11, xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E30,2) + "x 10 -30" );
        } else if (tempR<1.0E-30 && tempR!=0.0) {
            // tempR is an absolute value here, so only positive values under 1e-30 reach this
            // branch.
            MaestroG.superscripter("= 0.0","","", g, 11,xinit2,y);
            stepx=fm.stringWidth(  "= 0.0" );
       }
                
            // The imaginary part of V starts right after the measured real part.
            int xinit3=xinit2+stepx;
            
        if (tempX<1000.0 && tempX>=1.0E-3) {
           MaestroG.superscripter(sign + "" 
            + MaestroA.rounder(tempX,6),"", "", g, 11, xinit3, y);
        } else if(tempX==0.0) {
            // A clipped or exact zero imaginary part prints " + j 0.0" regardless of its sign.
            MaestroG.superscripter(" + j 0.0", "", "",  g, 11, xinit3,y);
        }
            else if (tempX<1.E6 && tempX>=1.0E3) {
                MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E-3,2) + 
            " x 10","3","",  g, 11, xinit3, y);
        } else if (tempX<1.E9 && tempX>=1.E6) {
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E-6,2) + 
            " x 10","6","",  g, 11, xinit3, y);  
        } else if (tempX<1.E12 && tempX>=1.E9) {
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E-9,2) + 
            " x 10","9","",  g, 11, xinit3, y);  
        } else if (tempX<1.E15 && tempX>=1.E12) {
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E-12,2) + 
            " x 10","12","",  g, 11, xinit3, y); 
        } else if (tempX<1.E18 && tempX>=1.E15) {
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E-15,2) + 
            " x 10","15","",  g, 11, xinit3, y); 
        } else if (tempX<1.E21 && tempX>=1.E18) {
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E-18,2) + 
            " x 10","18","",  g, 11, xinit3, y);   
        } else if (tempX<1.E24 && tempX>=1.E21) {  
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E-21,2) + 
            " x 10","21","",  g, 11, xinit3, y);
            
        } else if (tempX<1.E27 && tempX>=1.E24) {
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E-24,2) + 
            " x 10","24","",  g, 11, xinit3, y);  
        } else if (tempX<1.E30 && tempX>=1.E27) {
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E-27,2) + 
            " x 10","27","",  g, 11, xinit3, y);
        } else if (tempX>=1.E30) { 
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E-30,2) + 
            " x 10","30","",  g, 11, xinit3, y); 
        } else if (tempX<1.0E-3 && tempX>=1.0E-6) {  
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E6,2) + 
            " x 10","-6","",  g, 11, xinit3, y); 
        } else if (tempX<1.0E-6 && tempX>=1.0E-9) {   
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E9,2) + 
            " x 10","-9","",  g, 11, xinit3, y); 
        } else if (tempX<1.0E-9 && tempX>=1.0E-12) {
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E12,2) + 
            " x 10","-12","",  g, 11, xinit3, y); 
        } else if (tempX<1.0E-12 && tempX>=1.0E-15) {
             MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E15,2) + 
            " x 10","-15","",  g, 11, xinit3, y); 
        } else if (tempX<1.0E-15 && tempX>=1.0E-18) {
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E18,2) + 
            " x 10","-18","",  g, 11, xinit3, y); 
        } else if (tempX<1.0E-18 && tempX>=1.0E-21) {
             MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E21,2) + 
            " x 10","-21","",  g, 11, xinit3, y); 
        } else if (tempX<1.0E-21 && tempX>=1.0E-24) {
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E24,2) + 
            " x 10","-24","",  g, 11, xinit3, y); 
        } else if (tempX<1.0E-24 && tempX>=1.0E-27) {
             MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E27,2) + 
            " x 10","-27","",  g, 11, xinit3, y); 
        } else if (tempX<1.0E-27 && tempX>=1.0E-30) {
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E30,2) + 
            " x 10","-30","",  g, 11, xinit3, y); 
        } else if (tempX<1.0E-30 && tempX!=0.0) {
             MaestroG.superscripter(sign + " 0.0", "","",  g, 11,xinit3,y);
       }

        
            y+=dy; 
            // The magnitude row uses the unclipped Vin, so clipping changes only the rectangular
            // row.
            tempR=Complex.Magnitude(state.Vin);   
            double dtmp2;
            // A zero magnitude shows an angle of 0.0 rad.
            if(tempR==0.0) dtmp2=0.0;
            else   dtmp2=MaestroA.rounder(state.Vin.Arg2(),4);
            // For example, |V| = 3.5e-4 falls in the second downward band and is shown as 350.0
            // with the exponent "-6" and the angle.
            if (tempR<1000.0 && tempR>=1.0E-3) {
            
                MaestroG.SansMiditalic("= " + MaestroA.rounder(tempR,6), 
                    "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);  
            } else if(tempR==0.0) {
                 MaestroG.SansMiditalic("= 0.0", "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);  
            }
              else if (tempR<1.E6 && tempR>=1000.0) {
                 MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-3,2) +    " x 10",   "3", 
                "  \u2220 ", "" +dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E9 && tempR>=1.E6) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-6,2) + " x 10",   "6", 
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E12 && tempR>=1.E9) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-9,2) +   " x 10",   "9", 
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E15 && tempR>=1.E12) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-12,2) + " x 10",   "12", 
                    "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E18 && tempR>=1.E15) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-15,2) + " x 10",   "15", 
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E21 && tempR>=1.E18) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-18,2) + " x 10",   "18", 
                "  \u2220 ","" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E24 && tempR>=1.E21) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-21,2) + " x 10",   "21", 
                "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E27 && tempR>=1.E24) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-24,2) + " x 10",   "24", 
               "  \u2220 ","" +  dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E30 && tempR>=1.E27) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-27,2) +   " x 10",   "27", 
               "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR>=1.E30) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-30,2) + " x 10",   "30", 
                "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-3 && tempR>=1.0E-6) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E6,2) + " x 10","-6", 
                  "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-6 && tempR>=1.0E-9) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E9,2) + " x 10","-9",  
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-9 && tempR>=1.0E-12) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E12,2) + " x 10","-12",  
                   "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-12 && tempR>=1.0E-15) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E15,2) + " x 10","-15",  
                "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-15 && tempR>=1.0E-18) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E18,2) + " x 10","-18",  
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-18 && tempR>=1.0E-21) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E21,2) + " x 10","-21",  
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-21 && tempR>=1.0E-24) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E24,2) + " x 10","-24", 
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-24 && tempR>=1.0E-27) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E27,2) + " x 10","-27", 
                "  \u2220 ","" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-27 && tempR>=1.0E-30) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E30,2) + " x 10","-30", 
                "  \u2220 ","" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-30 && tempR!=0.0) {
                MaestroG.SansMiditalic("= 0.0" , "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);  
            }
  
        
//  CURRENT PART
         g.setColor(Color.white);
        // A white separator closes the voltage section.
        g.drawLine(5,y+dyy/5,getSize().width-5,y+dyy/5);   
        
        y+=dyy;
         g.setColor(Color.red);
        g.drawString("Current" , x, y);
        // Ampere unit label, one row below the heading.
        g.drawString("  [ A ]", x, y+dy); 
        g.setColor(Color.black);
        MaestroG.subscripterSSWavyC("I","", "(d)",  g, 11 , x+dx, y); 
       // I nonphasor part
        tempR=0.0; 
        tempX=0.0;
         // stepx, signr and sign still hold the voltage values, so each is set again from Iin
         // before use.
         stepx=0;
         if(Complex.Real(state.Iin)>=0.0) signr=plusr;
        else signr=minusr;
        if(Complex.Imaginary(state.Iin)>=0.0) sign=plusj;
        else sign=minusj;
            tempR=Math.abs(state.Iin.Real());
            tempX=Math.abs(state.Iin.Imaginary());
          // Both parts are clipped against each other, as in the voltage rows. For example, Iin =
          // 0.02 - j 1e-13 shows "= 0.02 + j 0.0", because the zero branch ignores the minus sign.
          if(Math.abs(tempX)< Math.abs(tempR)*Tolerance) {
                tempX=0.0;
            }
          if(Math.abs(tempR)< Math.abs(tempX)*Tolerance) {
                tempR=0.0;
            }
          
        // For example, Iin = 0.02 - j 0.0015 stays in the plain band for both parts and is drawn
        // as "= 0.02" followed by " - j 0.0015".
        if (tempR<1000.0 && tempR>=1.0E-3) {
           MaestroG.superscripter("= " + signr + "" + MaestroA.rounder(tempR,6),"", "", g, 11,xinit2,y);
            stepx=fm.stringWidth( "= " +  signr + ""+MaestroA.rounder(tempR,6)  );
        } else if(tempR==0.0) {
            MaestroG.superscripter("= 0.0", "", "",  g, 11 , xinit2, y);
            stepx=fm.stringWidth("= 0.0 ");
        }
            else if (tempR<1.E6 && tempR>=1.0E3) {
            // For example, 3000 A is shown as 3.0 with the exponent "3", after signr.
            MaestroG.superscripter("= " + signr +""+ MaestroA.rounder(tempR*1.0E-3,2) + " x 10",
             "3","",  g, 11,xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E-3,2) + "x 10 3" );
            
        } else if (tempR<1.E9 && tempR>=1.E6) {
            MaestroG.superscripter("= " + signr +""+ MaestroA.rounder(tempR*1.0E-6,2) + " x 10",
            "6","",  g, 11,xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E-6,2) + "x 10 6" );
            
        } else if (tempR<1.E12 && tempR>=1.E9) {
            MaestroG.superscripter("= " + signr  +""+ MaestroA.rounder(tempR*1.0E-9,2) + " x 10",
            "9","",  g, 11,xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E-9,2) + "x 10 9" );
            
        } else if (tempR<1.E15 && tempR>=1.E12) {
            MaestroG.superscripter("= " + signr  +""+ MaestroA.rounder(tempR*1.0E-12,2) + " x 10",
            "12","",  g, 11,xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E-12,2) + "x 10 12" );
            
        } else if (tempR<1.E18 && tempR>=1.E15) {
            MaestroG.superscripter("= " + signr  +""+ MaestroA.rounder(tempR*1.0E-15,2) + " x 10",
            "15","",  g, 11,xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E-15,2) + "x 10 15" );
            
        } else if (tempR<1.E21 && tempR>=1.E18) {
            MaestroG.superscripter("= " + signr  +""+ MaestroA.rounder(tempR*1.0E-18,2) + " x 10",
            "18","",  g, 11,xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E-18,2) + "x 10 18" );
            
        } else if (tempR<1.E24 && tempR>=1.E21) {
            MaestroG.superscripter("= " + signr  +""+ MaestroA.rounder(tempR*1.0E-21,2) + " x 10",
            "21","",  g, 11,xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E-21,2) + "x 10 21" );
            
        } else if (tempR<1.E27 && tempR>=1.E24) {
            MaestroG.superscripter("= " + signr  +""+ MaestroA.rounder(tempR*1.0E-24,2) + " x 10",
            "24","",  g, 11,xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E-24,2) + "x 10 24" );
            
        } else if (tempR<1.E30 && tempR>=1.E27) {
            MaestroG.superscripter("= " + signr  +""+ MaestroA.rounder(tempR*1.0E-27,2) + " x 10",
            "27","",  g, 11,xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E-27,2) + "x 10 27" );
            
        } else if (tempR>=1.E30) {
            MaestroG.superscripter("= " + signr  +""+ MaestroA.rounder(tempR*1.0E-30,2) + " x 10",
            "30","",  g, 11,xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E-30,2) + "x 10 30" );
            
        } else if (tempR<1.0E-3 && tempR>=1.0E-6) {
            MaestroG.superscripter("= " + signr  +""+ MaestroA.rounder(tempR*1.0E6,2) + " x 10",
            "-6","",  g, 11,xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E6,2) + "x 10 -6" );
           
        } else if (tempR<1.0E-6 && tempR>=1.0E-9) {
            MaestroG.superscripter("= " + signr  +""+ MaestroA.rounder(tempR*1.0E9,2) + " x 10",
            "-9","",  g, 11,xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E9,2) + "x 10 -9" );
            
        } else if (tempR<1.0E-9 && tempR>=1.0E-12) {
            MaestroG.superscripter("= " + signr  +""+ MaestroA.rounder(tempR*1.0E12,2) + " x 10",
            "-12","",  g, 11,xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E12,2) + "x 10 -12" );
            
        } else if (tempR<1.0E-12 && tempR>=1.0E-15) {
            MaestroG.superscripter("= " + signr  +""+ MaestroA.rounder(tempR*1.0E15,2) + " x 10",
            "-15","",  g, 11,xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E15,2) + "x 10 -15" );
            
        } else if (tempR<1.0E-15 && tempR>=1.0E-18) {
            MaestroG.superscripter("= " + signr  +""+ MaestroA.rounder(tempR*1.0E18,2) + " x 10",
            "-18","",  g, 11,xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E18,2) + "x 10 -18" );
            
        } else if (tempR<1.0E-18 && tempR>=1.0E-21) {
             MaestroG.superscripter("= " + signr  +""+ MaestroA.rounder(tempR*1.0E21,2) + " x 10",
            "-21","",  g, 11,xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E21,2) + "x 10 -21" );
        } else if (tempR<1.0E-21 && tempR>=1.0E-24) {
            MaestroG.superscripter("= " + signr  +""+ MaestroA.rounder(tempR*1.0E24,2) + " x 10",
            "-24","",  g, 11,xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E24,2) + "x 10 -24" );
        } else if (tempR<1.0E-24 && tempR>=1.0E-27) {
             MaestroG.superscripter("= " + signr  +""+ MaestroA.rounder(tempR*1.0E27,2) + " x 10",
            "-27","",  g, 11,xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E27,2) + "x 10 -27" );
        } else if (tempR<1.0E-27 && tempR>=1.0E-30) {
             MaestroG.superscripter("= " + signr  +""+ MaestroA.rounder(tempR*1.0E30,2) + " x 10",
            "-30","",  g, 11,xinit2, y);
            stepx=fm.stringWidth( "= " + signr + "" + MaestroA.rounder(tempR*1.0E30,2) + "x 10 -30" );
        } else if (tempR<1.0E-30 && tempR!=0.0) {
            // tempR is an absolute value, so only positive values under 1e-30 reach this branch.
            MaestroG.superscripter("= 0.0","","", g, 11,xinit2,y);
            stepx=fm.stringWidth(  "= 0.0" );
       }
                
            // xinit3 is set again from the current's own stepx instead of keeping the voltage's
            // position.
            xinit3=xinit2+stepx;
            
        // sign was chosen from Iin's imaginary part before clipping.
        if (tempX<1000.0 && tempX>=1.0E-3) {
               MaestroG.superscripter(sign + "" 
            + MaestroA.rounder(tempX,6),"", "", g, 11, xinit3, y);
        } else if(tempX==0.0) {
            MaestroG.superscripter(" + j 0.0", "", "",  g, 11, xinit3, y);
        }
            else if (tempX<1.E6 && tempX>=1.0E3) {
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E-3,2) + 
            " x 10","3","",  g, 11, xinit3, y);
        } else if (tempX<1.E9 && tempX>=1.E6) {
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E-6,2) + 
            " x 10","6","",  g, 11, xinit3, y);
        } else if (tempX<1.E12 && tempX>=1.E9) {
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E-9,2) + 
            " x 10","9","",  g, 11, xinit3, y);
        } else if (tempX<1.E15 && tempX>=1.E12) {
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E-12,2) + 
            " x 10","12","",  g, 11, xinit3, y);
        } else if (tempX<1.E18 && tempX>=1.E15) {
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E-15,2) + 
            " x 10","15","",  g, 11, xinit3, y); 
        } else if (tempX<1.E21 && tempX>=1.E18) {
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E-18,2) + 
            " x 10","18","",  g, 11, xinit3, y);
        } else if (tempX<1.E24 && tempX>=1.E21) {  
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E-21,2) + 
            " x 10","21","",  g, 11, xinit3, y);
        } else if (tempX<1.E27 && tempX>=1.E24) {
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E-24,2) + 
            " x 10","24","",  g, 11, xinit3, y);
        } else if (tempX<1.E30 && tempX>=1.E27) {
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E-27,2) + 
            " x 10","27","",  g, 11, xinit3, y);
        } else if (tempX>=1.E30) { 
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E-30,2) + 
            " x 10","30","",  g, 11, xinit3, y); 
        } else if (tempX<1.0E-3 && tempX>=1.0E-6) {  
           MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E6,2) + 
            " x 10","-6","",  g, 11, xinit3, y);  
        } else if (tempX<1.0E-6 && tempX>=1.0E-9) {   
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E9,2) + 
            " x 10","-9","",  g, 11, xinit3, y); 
        } else if (tempX<1.0E-9 && tempX>=1.0E-12) {
           MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E12,2) + 
            " x 10","-12","",  g, 11, xinit3, y);  
        } else if (tempX<1.0E-12 && tempX>=1.0E-15) {
             MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E15,2) + 
            " x 10","-15","",  g, 11, xinit3, y);  
        } else if (tempX<1.0E-15 && tempX>=1.0E-18) {
           MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E18,2) + 
            " x 10","-18","",  g, 11, xinit3, y);   
        } else if (tempX<1.0E-18 && tempX>=1.0E-21) {
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E21,2) + 
            " x 10","-21","",  g, 11, xinit3, y); 
        } else if (tempX<1.0E-21 && tempX>=1.0E-24) {
           MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E24,2) + 
            " x 10","-24","",  g, 11, xinit3, y);   
        } else if (tempX<1.0E-24 && tempX>=1.0E-27) {
            MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E27,2) + 
            " x 10","-27","",  g, 11, xinit3, y);
        } else if (tempX<1.0E-27 && tempX>=1.0E-30) {
           MaestroG.superscripter(sign + "" +  MaestroA.rounder(tempX*1.0E30,2) + 
            " x 10","-30","",  g, 11, xinit3, y);  
        } else if (tempX<1.0E-30 && tempX!=0.0) {
             MaestroG.superscripter(sign + " 0.0", "","",  g, 11,xinit3,y);
       }

            y+=dy; 
            // The magnitude comes from the unclipped Iin.
            tempR=Complex.Magnitude(state.Iin); 
            // dtmp2 is reused from the voltage section and set again here. A zero current shows an
            // angle of 0.0 rad.
            if(tempR==0.0) dtmp2=0.0;
            else   dtmp2=MaestroA.rounder(state.Iin.Arg2(),4);
            // For example, |I| = 0.0015 A stays in the plain band, while 1.5e-5 A becomes 15.0
            // with the exponent "-6".
            if (tempR<1000.0 && tempR>=1.0E-3) {
              MaestroG.SansMiditalic("= " + MaestroA.rounder(tempR,6), 
                    "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if(tempR==0.0) {
                 MaestroG.SansMiditalic("= 0.0", "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y); 
            }  
              else if (tempR<1.E6 && tempR>=1000.0) {
                  MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-3,2) +    " x 10",   "3", 
                    "  \u2220 ", "" +dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E9 && tempR>=1.E6) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-6,2) + " x 10",   "6", 
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E12 && tempR>=1.E9) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-9,2) +   " x 10",   "9", 
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E15 && tempR>=1.E12) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-12,2) + " x 10",   "12", 
                    "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E18 && tempR>=1.E15) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-15,2) + " x 10",   "15", 
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E21 && tempR>=1.E18) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-18,2) + " x 10",   "18", 
                "  \u2220 ","" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E24 && tempR>=1.E21) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-21,2) + " x 10",   "21", 
                "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E27 && tempR>=1.E24) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-24,2) + " x 10",   "24", 
               "  \u2220 ","" +  dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.E30 && tempR>=1.E27) {
                 MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-27,2) +   " x 10",   "27", 
               "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR>=1.E30) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E-30,2) + " x 10",   "30", 
                "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-3 && tempR>=1.0E-6) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E6,2) + " x 10","-6", 
                  "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-6 && tempR>=1.0E-9) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E9,2) + " x 10","-9",  
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-9 && tempR>=1.0E-12) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E12,2) + " x 10","-12",  
                   "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-12 && tempR>=1.0E-15) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E15,2) + " x 10","-15",  
                "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-15 && tempR>=1.0E-18) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E18,2) + " x 10","-18",  
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-18 && tempR>=1.0E-21) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E21,2) + " x 10","-21",  
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-21 && tempR>=1.0E-24) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E24,2) + " x 10","-24", 
                    "  \u2220 ", "" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-24 && tempR>=1.0E-27) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E27,2) + " x 10","-27", 
                "  \u2220 ","" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-27 && tempR>=1.0E-30) {
                MaestroG.SansMiditalicSuper("= " + MaestroA.rounder(tempR*1E30,2) + " x 10","-30", 
                "  \u2220 ","" + dtmp2 +  " rad", g, 11, xinit2, y);
            } else if (tempR<1.0E-30 && tempR!=0.0) {
                MaestroG.SansMiditalic("= 0.0" , "  \u2220 ",  "" + dtmp2 +  " rad", g, 11, xinit2, y);  
            }
        
//          DOWN TO POWER 
         g.setColor(new Color(120,120,120));
        // A grey separator closes the current section.
        g.drawLine(5,y+dyy/5,getSize().width-5,y+dyy/5);  
        
        y+=dyy;
         
        g.setColor(Color.black);
         // The symbol, the heading and the value all use y-1, one pixel above the baseline, while
         // the unit label sits at y+dy-3.
         MaestroG.subscripter("P","av", "",  g, 11 , x+dx, y-1);
         g.setColor(Color.red);
        g.drawString("Power Flow" , x, y-1);    //RED  
        
        
        
       // The first test catches zero, negative values and anything up to 1e-30, shown unscaled in
       // watts. The rest go in order through W, kW, MW, then mW, µW, nW, pW, fW and the last band,
       // which therefore holds only values between 1e-30 and 1e-15.
       if(state.Power_flow<=1.0E-30) {
           g.drawString("  [ W ]", x, y+dy-3); 
           g.setColor(Color.black); 
           // The unit label is drawn first in red, and then the colour switches to black for the
           // number. Every branch repeats this order.
           g.drawString("= " + MaestroA.rounder(state.Power_flow,6) + ""  , xinit2, y-1);
       }
                    
        else if (state.Power_flow<1.E3 && state.Power_flow>=1.0) {
           g.drawString("  [ W ]", x, y+dy-3); 
            g.setColor(Color.black); 
           g.drawString("= " + MaestroA.rounder(state.Power_flow,6) + ""  , xinit2, y-1);
        } else if (state.Power_flow<1.E6 && state.Power_flow>=1.E3) {
             g.drawString("  [ k W ]", x, y+dy-3);
             g.setColor(Color.black); 
             // For example, 2500 W appears as 2.5 under the "[ k W ]" label, with 4 passed to
             // rounder.
             double temp=state.Power_flow*1.0E-3;
             g.drawString("= " + MaestroA.rounder(temp ,4) + ""  , xinit2,  y-1); 
        } else if (state.Power_flow>=1.E6) {
             g.drawString("  [ M W ]", x, y+dy-3);
             g.setColor(Color.black); 
             // The megawatt band has no upper limit and passes 2 to rounder. For example, 3.2e9 W
             // is shown as 3200.0.
             double temp=state.Power_flow*1.0E-6;
              g.drawString("= " + MaestroA.rounder(temp ,2) + ""  , xinit2,  y-1);
        } else if (state.Power_flow<1.0 && state.Power_flow>=1.0E-3) {
             g.drawString("  [ m W ]", x, y+dy-3); 
              g.setColor(Color.black); 
             // For example, 0.0042 W is shown as 4.2 under the "[ m W ]" label.
             double temp=state.Power_flow*1.0E3;
             g.drawString("= " + MaestroA.rounder(temp ,6) + ""  , xinit2,  y-1);  
        } else if (state.Power_flow<1.0E-3 && state.Power_flow>=1.0E-6) {
           g.drawString("  [ \u00B5 W ]", x, y+dy-3);
            g.setColor(Color.black); 
            double temp=state.Power_flow*1.0E6;
            g.drawString("= " + MaestroA.rounder(temp ,6) + ""  , xinit2,  y-1);
        } else if (state.Power_flow<1.0E-6 && state.Power_flow>=1.0E-9) {
            g.drawString("  [ n W ]", x, y+dy-3); 
             g.setColor(Color.black); 
             double temp=state.Power_flow*1.0E9;
             g.drawString("= " + MaestroA.rounder(temp ,6) + ""  , xinit2,  y-1);
        } else if (state.Power_flow<1.0E-9 && state.Power_flow>=1.0E-12) {
            g.drawString("  [ p W ]", x, y+dy-3); 
             g.setColor(Color.black); 
             double temp=state.Power_flow*1.0E12;
             g.drawString("= " + MaestroA.rounder(temp ,6) + ""  , xinit2,  y-1); 
        } else if (state.Power_flow<1.0E-12 && state.Power_flow>=1.0E-15) {
            g.drawString("  [ f W ]", x, y+dy-3);
             g.setColor(Color.black); 
             double temp=state.Power_flow*1.0E15;
             g.drawString("= " + MaestroA.rounder(temp ,6) + ""  , xinit2,  y-1); 
        } else if (state.Power_flow<1.0E-15) {
            g.drawString("  [ a W ]", x, y+dy-3); 
             g.setColor(Color.black); 
             // For example, 3e-17 W is multiplied by 1e18 and shown as 30.0 under the "[ a W ]"
             // label.
             double temp=state.Power_flow*1.0E18;
              g.drawString("= " + MaestroA.rounder(temp ,6) + ""  , xinit2,  y-1);
        } 
            
    }
    
        /**
         * The off-screen image and its graphics are created on the first paint and reused for
         * every later repaint of the same size.
         */
        private Image im;
      /**
       * Graphics of im, made together with it in paint and passed to drawGraph. It keeps its font,
       * colour and rendering hint between repaints until the image is rebuilt.
       */
      private Graphics buf;
    
    
}
