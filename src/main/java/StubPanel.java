/*
 * Builds an AWT control panel for one stub and keeps a shared Stub object in step with it. Two
 * horizontal scrollbars set the stub's position along the line and its length. One checkbox pair
 * picks open or short termination, another enables or disables the stub, and a text field with an
 * Update button sets its characteristic impedance. Each listener writes the new setting into the
 * Stub, then rereads the stub's admittance to refresh the readout labels. The line length that
 * scales the position scrollbar comes from the Trans_State passed to the constructor.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * The panel is the listener for its own scrollbars, button and checkboxes, so each handler has to
 * test evt.getSource() to tell which control fired.
 */
public class StubPanel extends Panel implements AdjustmentListener, ActionListener, ItemListener
{
     /**
      * Shared by the panel background, the scrollbar thumbs and the button so they match.
      */
     private static final Color bgcolor = new Color(200,200,200);

     private Label lab1;
     private Label lab2;
     private Label lab3;
     private Label lab4;
     private Label lab5;
     private Label lab6;
     private Label lab7;
     private Label titlelabel;

     /**
      * Value labels beside lab4 to lab7: the scrollbars rewrite vlab4 and vlab5, and every
      * admittance refresh rewrites vlab6 and vlab7.
      */
     private Label vlab4;
     private Label vlab5;
     private Label vlab6;
     private Label vlab7;

     private String titulo = "Unknown Title";
     /**
      * cgrid1 makes c1/c2 (enable state) mutually exclusive, and cgrid2 does the same for c3/c4
      * (termination); they are public so outer code can read or set them.
      */
     public CheckboxGroup cgrid1;
     public CheckboxGroup cgrid2;
      public Checkbox c1;
      public Checkbox c2;
      public Checkbox c3;
      public Checkbox c4;
      private TextField text1;

     public Scrollbar s1;
     public Scrollbar s2;

     GridBagLayout gb = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

     /**
      * These static fonts are read while the constructor runs, so they must be assigned before a
      * panel is built; changing them later does not restyle labels that already exist.
      */
     public static Font labfont;
     public static Font titlefont;

     /**
      * With a visible amount of 1, AWT caps getValue() at maximum minus visible, so the scrollbars
      * report 0 to 10000, which matches the 10000 divisor in adjustmentValueChanged.
      */
     private static final int SCROLLMIN = 0;
     private static final int SCROLLMAX = 10001;

     public Button b1;

     /**
      * Both are held by reference and shared with the rest of the program; the handlers here
      * mutate stub directly.
      */
     private Stub stub;
     private Trans_State state;

     public StubPanel(String t, Stub stub, Trans_State state)
     {
        this.stub = stub;
        this.state = state;

        this.setBackground(bgcolor);
        titulo = t;
        setLayout(gb);
        titlelabel = new Label(t,Label.CENTER);
        titlelabel.setFont(titlefont);

        lab1 = new Label("Stub Status        ",Label.RIGHT);
        lab2 = new Label("Stub Type        ",Label.RIGHT);
        lab3 = new Label("Stub Zo [ \u03a9 ]  =      ",Label.RIGHT);

        lab4 = new Label("Stub Position  =      ",Label.RIGHT);
        lab5 = new Label("Stub Length  =      ",Label.RIGHT);
        lab6 = new Label("Ystub  [ S ]   =       ",Label.RIGHT);
        lab7 = new Label("(normalized)   =       ",Label.RIGHT);

        lab1.setFont(labfont);
        lab2.setFont(labfont);
        lab3.setFont(labfont);
        lab4.setFont(labfont);
        lab5.setFont(labfont);
        lab6.setFont(labfont);
         lab7.setFont(labfont);

        lab1.setForeground(Color.blue);
        lab2.setForeground(Color.blue);
        lab3.setForeground(Color.blue);
        lab4.setForeground(Color.magenta);
        lab5.setForeground(Color.red);
        lab6.setForeground(Color.red);
        lab7.setForeground(Color.red);
        // Initial values are rounded to 5 places, while adjustmentValueChanged later prints the
        // unrounded double.
        vlab4 = new Label(""+MaestroA.rounder(stub.getPosition(),5)+" \u03bb",Label.LEFT);
         vlab5 = new Label(""+MaestroA.rounder(stub.getLength(),5)+" \u03bb",Label.LEFT);
         vlab6 = new Label("   0.0  ( open )",Label.LEFT);
         vlab7 = new Label("   0.0 ",Label.LEFT);

         vlab4.setFont(labfont);
         vlab5.setFont(labfont);
         vlab6.setFont(labfont);
         vlab7.setFont(labfont);

          cgrid1 = new CheckboxGroup();
          cgrid2 = new CheckboxGroup();
          c1 = new Checkbox("Enabled",cgrid1,false);
          c2 = new Checkbox("Disabled",cgrid1,true);
          c3 = new Checkbox("Open",cgrid2,false);
          c4 = new Checkbox("Short",cgrid2,true);
          // The stub's Zchar changes only when Update is pressed, not when this text is edited.
          text1 = new TextField("50.0",8);

         // scrollbars are reversed: the leftmost position is the full line length / half a wavelength
         s1 = new Scrollbar(Scrollbar.HORIZONTAL,(int)(SCROLLMAX*(1-stub.getPosition()/state.lineLength)),1,SCROLLMIN,SCROLLMAX);
         // Worked values: a position of 0.3 on a line of length 1.0 gives (int)(10001*0.7) = 7000,
         // and a stub length of 0.125 gives (int)(10001*0.75) = 7500.
         s2 = new Scrollbar(Scrollbar.HORIZONTAL,(int)(SCROLLMAX*(1-stub.getLength()/0.5)),1,SCROLLMIN,SCROLLMAX);
         s1.setBackground(Color.white);
         s2.setBackground(Color.white);
         s1.setForeground(bgcolor);
         s2.setForeground(bgcolor);

         b1 = new Button("Update");
         b1.setBackground(bgcolor);

         // Column 0 holds the captions in rows 1-9, and the checkboxes, text field and button fill
         // columns 1-2 of rows 1-3. The scrollbars span all three columns in rows 5 and 7, under
         // their captions, and the value labels sit in column 1. Each add is wrapped on its own so
         // one failure does not stop the others being added.
         try { MaestroG.addComponent(this, titlelabel, 0, 0, 3,1,1,GridBagConstraints.CENTER);}
         catch(Exception e) { e.printStackTrace(); }

         try { MaestroG.addComponent(this, lab1, 0, 1, 1,1,1,GridBagConstraints.CENTER);}
         catch(Exception e) { e.printStackTrace(); }
         try { MaestroG.addComponent(this, lab2, 0, 2, 1,1,1,GridBagConstraints.CENTER);}
         catch(Exception e) { e.printStackTrace(); }
         try { MaestroG.addComponent(this, lab3, 0, 3, 1,1,1,GridBagConstraints.CENTER);}
         catch(Exception e) { e.printStackTrace(); }
         try { MaestroG.addComponent(this, lab4, 0, 4, 1,1,1,GridBagConstraints.CENTER);}
         catch(Exception e) { e.printStackTrace(); }
         try { MaestroG.addComponent(this, lab5, 0, 6, 1,1,1,GridBagConstraints.CENTER);}
         catch(Exception e) { e.printStackTrace(); }
         try { MaestroG.addComponent(this, lab6, 0, 8, 1,1,1,GridBagConstraints.CENTER);}
         catch(Exception e) { e.printStackTrace(); }
    try { MaestroG.addComponent(this, lab7, 0, 9, 1,1,1,GridBagConstraints.CENTER);}
         catch(Exception e) { e.printStackTrace(); }

         try { MaestroG.addComponent(this, c1, 1, 1, 1,1,1,GridBagConstraints.CENTER);}
         catch(Exception e) { e.printStackTrace(); }
         try { MaestroG.addComponent(this, c2, 2,1, 1,1,1,GridBagConstraints.CENTER);}
         catch(Exception e) { e.printStackTrace(); }
         try { MaestroG.addComponent(this, c3, 1, 2, 1,1,1,GridBagConstraints.CENTER);}
         catch(Exception e) { e.printStackTrace(); }
         try { MaestroG.addComponent(this, c4, 2,2, 1,1,1,GridBagConstraints.CENTER);}
         catch(Exception e) { e.printStackTrace(); }

         try { MaestroG.addComponent(this, text1, 1, 3, 1,1,1,GridBagConstraints.CENTER);}
         catch(Exception e) { e.printStackTrace(); }

         try { MaestroG.addComponent(this, b1, 2, 3, 1,1,1,GridBagConstraints.CENTER);}
         catch(Exception e) { e.printStackTrace(); }

         try { MaestroG.addComponent(this, s1, 0,5,3,1,1,GridBagConstraints.CENTER);}
         catch(Exception e) { e.printStackTrace(); }
         try { MaestroG.addComponent(this, s2, 0,7,3,1,1,GridBagConstraints.CENTER);}
         catch(Exception e) { e.printStackTrace(); }

         try { MaestroG.addComponent(this, vlab4, 1, 4, 1,1,1,GridBagConstraints.CENTER);}
         catch(Exception e) { e.printStackTrace(); }
         try { MaestroG.addComponent(this, vlab5, 1, 6, 1,1,1,GridBagConstraints.CENTER);}
         catch(Exception e) { e.printStackTrace(); }
         try { MaestroG.addComponent(this, vlab6, 1, 8, 2,1,1,GridBagConstraints.CENTER);}
         catch(Exception e) { e.printStackTrace(); }
    try { MaestroG.addComponent(this, vlab7, 1, 9, 2,1,1,GridBagConstraints.CENTER);}
         catch(Exception e) { e.printStackTrace(); }

         // Listeners are attached last; the handlers read the value labels and checkboxes, which
         // all exist by this point.
         s1.addAdjustmentListener(this);
         s2.addAdjustmentListener(this);
         b1.addActionListener(this);
         c1.addItemListener(this);
         c2.addItemListener(this);
         c3.addItemListener(this);
         c4.addItemListener(this);
      }

      /**
       * The empty body means the panel draws nothing itself; its AWT child components still paint
       * themselves.
       */
      public void paint(Graphics g)
      {

      }

      /**
       * Maps a scrollbar value v back to a stub quantity. For s1, position =
       * (10000-v)*lineLength/10000, so lineLength 1.0 and v 2500 give 0.75. Only s2 triggers an
       * admittance refresh; moving s1 updates just the position label.
       */
      public void adjustmentValueChanged(AdjustmentEvent evt)
         {
         if(evt.getSource() ==  s1)
          {
            stub.setPosition(((10000-s1.getValue())*state.lineLength)/10000.0);
            vlab4.setText(""+stub.getPosition() +" \u03bb");
          }

          else if(evt.getSource()  == s2 )
          {
            // Length runs from 0.5 at v=0 to 0 at v=10000, and v=5000 gives exactly 0.25.
            stub.setLength(((10000-s2.getValue())*0.5)/10000.0);
            vlab5.setText(""+stub.getLength() +" \u03bb");

            // The termination is reapplied from the checkbox state before the admittance is read.
            // The same open/short refresh block is repeated in actionPerformed and
            // itemStateChanged, so any change to the readout must be made in all three places.
            if(c3.getState())
               {  stub.Open();
                  // temp is Im(Y times Zchar), shown in vlab7, while vlab6 shows Im(Y). The sign
                  // of temp picks the "- j" or " j" prefix and the magnitude is printed, e.g. temp
                  // -1.25 displays "- j 1.25".
                  double temp =Complex.Imaginary(Complex.Multiply(stub.getYAsIfOn(),stub.getZchar()));

      // The equality tests are exact, so the special texts appear only for lengths exactly 0, 0.25
      // or 0.5 (scrollbar values 10000, 5000, 0). With open termination, 0.25 shows infinity and 0
      // or 0.5 show zero.
      if(stub.getLength() == 0.25)
      {   vlab6.setText("   \u221E  ( short )");
       vlab7.setText("   \u221E ");
      }

      else if(stub.getLength() == 0 || stub.getLength() == 0.5)
       {  vlab6.setText("   0.0   ( open )");
       vlab7.setText("   0.0 ");
       }

      else if(temp < 0)
       { vlab6.setText("- j "+ MaestroA.rounder(-Complex.Imaginary(stub.getYAsIfOn()),8));
        vlab7.setText("- j "+MaestroA.rounder(-temp,8));
       }
       else { vlab6.setText(" j " + MaestroA.rounder(Complex.Imaginary(stub.getYAsIfOn()),8));
        vlab7.setText(" j "+MaestroA.rounder(temp,8));
       }
               }

            else if(c4.getState())
               { stub.Short();
                  double temp =Complex.Imaginary(Complex.Multiply(stub.getYAsIfOn(),stub.getZchar()));

      // With short termination the special cases swap: 0 and 0.5 show infinity, and 0.25 shows
      // zero.
      if(stub.getLength() == 0 || stub.getLength() == 0.5)
      { vlab6.setText("   \u221E   ( short )");
       vlab7.setText("   \u221E ");
      }

      else if(stub.getLength() == 0.25)
      { vlab6.setText("   0.0   ( open )");
       vlab7.setText("   0.0 ");
      }

      else if(temp < 0)
       {  vlab6.setText("- j "+ MaestroA.rounder(-Complex.Imaginary(stub.getYAsIfOn()),8));
       vlab7.setText("- j "+MaestroA.rounder(-temp,8));
       }
      else { vlab6.setText(" j " + MaestroA.rounder(Complex.Imaginary(stub.getYAsIfOn()),8));
       vlab7.setText(" j "+MaestroA.rounder(temp,8));
      }
      }
            }
        }

       /**
        * Only b1 is registered here, and its text is parsed into Zchar. Non-numeric text makes
        * Double.valueOf throw NumberFormatException, which leaves Zchar and the labels unchanged.
        */
       public void actionPerformed(ActionEvent evt)
       {  if(evt.getSource() == b1)
          { stub.setZchar(Double.valueOf(text1.getText()).doubleValue());
          }
           // This refresh follows the if regardless of source, so vlab7, which scales by Zchar,
           // reflects a new impedance at once.
           if(c3.getState())
               {  stub.Open();
                  double temp =Complex.Imaginary(Complex.Multiply(stub.getYAsIfOn(),stub.getZchar()));
                  if(stub.getLength() == 0.25)
                   {   vlab6.setText("   \u221E   ( short )");
                    vlab7.setText("   \u221E ");
                   }

                  else if( stub.getLength() == 0 ||stub.getLength() == 0.5 )
                   { vlab6.setText("   0.0   ( open )");
                      vlab7.setText("   0.0 ");
                   }

                  else if(temp < 0)
                    {  vlab6.setText("- j "+MaestroA.rounder(-Complex.Imaginary(stub.getYAsIfOn()),8));
                     vlab7.setText("- j "+MaestroA.rounder(-temp,8));
                    }
                   else { vlab6.setText(" j " + MaestroA.rounder(Complex.Imaginary(stub.getYAsIfOn()),8));
                    vlab7.setText(" j "+MaestroA.rounder(temp,8));
                   }
               }

           else if(c4.getState())
               {  stub.Short();
                  double temp =Complex.Imaginary(Complex.Multiply(stub.getYAsIfOn(),stub.getZchar()));
                  if(stub.getLength() == 0 || stub.getLength() == 0.5)
                   { vlab6.setText("   \u221E   ( short )");
                    vlab7.setText("   \u221E ");
                   }

                  else if(stub.getLength() == 0.25)
                   { vlab6.setText("   0.0   ( open )");
                    vlab7.setText("   0.0 ");
                   }
                  else if(temp < 0)
                    {  vlab6.setText("- j "+MaestroA.rounder(-Complex.Imaginary(stub.getYAsIfOn()),8));
                       vlab7.setText("- j "+MaestroA.rounder(-temp,8));
                    }
                   else { vlab6.setText(" j " + MaestroA.rounder(Complex.Imaginary(stub.getYAsIfOn()),8));
                    vlab7.setText(" j "+MaestroA.rounder(temp,8));
                   }
               }
       }

       /**
        * Termination checkboxes redo the admittance readout; enable checkboxes only toggle the
        * stub. Each checkbox belongs to just one of the two groups, so at most one branch acts per
        * event.
        */
       public void itemStateChanged(ItemEvent evt)
   {
   evt.getItemSelectable();
   if(evt.getSource() == c3 || evt.getSource()== c4)
      {if(c3.getState())
               {  stub.Open();
                  double temp =Complex.Imaginary(Complex.Multiply(stub.getYAsIfOn(),stub.getZchar()));
                  if(stub.getLength() == 0.25)
                   {   vlab6.setText("   \u221E   ( short )");
                    vlab7.setText("   \u221E ");
                   }

                  else if( stub.getLength() == 0 ||stub.getLength() == 0.5 )
                   { vlab6.setText("   0.0   ( open )");
                      vlab7.setText("   0.0 ");
                   }

                  else if(temp < 0)
                    {  vlab6.setText("- j "+MaestroA.rounder(-Complex.Imaginary(stub.getYAsIfOn()),8));
                     vlab7.setText("- j "+MaestroA.rounder(-temp,8));
                    }
                   else { vlab6.setText(" j " + MaestroA.rounder(Complex.Imaginary(stub.getYAsIfOn()),8));
                    vlab7.setText(" j "+MaestroA.rounder(temp,8));
                   }
               }

           else if(c4.getState())
               {  stub.Short();
                  double temp =Complex.Imaginary(Complex.Multiply(stub.getYAsIfOn(),stub.getZchar()));
                  if(stub.getLength() == 0 || stub.getLength() == 0.5)
                   { vlab6.setText("   \u221E   ( short )");
                    vlab7.setText("   \u221E ");
                   }

                  else if(stub.getLength() == 0.25)
                   { vlab6.setText("   0.0   ( open )");
                    vlab7.setText("   0.0 ");
                   }
                  else if(temp < 0)
                    {  vlab6.setText("- j "+MaestroA.rounder(-Complex.Imaginary(stub.getYAsIfOn()),8));
                       vlab7.setText("- j "+MaestroA.rounder(-temp,8));
                    }
                   else { vlab6.setText(" j " + MaestroA.rounder(Complex.Imaginary(stub.getYAsIfOn()),8));
                    vlab7.setText(" j "+MaestroA.rounder(temp,8));
                   }
               }
         }
      // Only the stub's enable flag changes; no label is updated here.
      if(evt.getSource()==c1 || evt.getSource() == c2)
      {
               if (c1.getState())
               {
           stub.isEnable(true);
         }
         else if (c2.getState())
         {
           stub.isEnable(false);
         }
      }
}
}
