/*
 * Shows three stacked buttons, Incident, Reflected and Total, and marks one of them with a small
 * red square. The public flags are read by paint, which marks the first true flag in button order.
 * No listeners are attached here, so outside code must set the flags and call repaint.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class TimeChoicePanel extends Panel implements ItemListener
{
     public Button button1;
     public Button button2;
     public Button button3;

     public boolean IsButtonOne;
     public boolean IsButtonTwo;
     public boolean IsButtonThree;
     public boolean IsEnvelope;

     private static final Color bgcolor = Color.white;
     private static final Color tinta = new Color(236,236,221);
     public static Font labfont;

     /**
      * The null layout means positions are fixed pixels: buttons are 18 px tall at 21 px spacing,
      * and Total is flagged by default.
      */
     public TimeChoicePanel()
     {
	    setLayout(null);
    	setBackground(bgcolor);

     	button1 = new Button("Incident");
     	button2 = new Button("Reflected");
     	button3 = new Button("Total");

     	add(button1);
     	add(button2);
     	add(button3);

     	button1.setFont(labfont);
     	button2.setFont(labfont);
     	button3.setFont(labfont);

     	button1.setBounds(7,0,60,18);
     	button2.setBounds(7,21,60,18);
    	button3.setBounds(7,42,60,18);

    	IsButtonOne=false;
    	IsButtonTwo=false;
    	IsButtonThree=true;
    	IsEnvelope=true;
     }

     public void paint(Graphics g)
     {
        g.setFont(labfont);
     	g.setColor(Color.black);
     	g.setColor(Color.red);

     	// Markers at y 7, 28 and 49 are each button's top plus 7, which centres a 4 px square on
     	// an 18 px button. IsEnvelope plays no part in drawing.
     	if (IsButtonOne)
      	{
         	g.fillRect(0,7,4,4);
      	}

      	else if (IsButtonTwo)
      	{
        	g.fillRect(0,28,4,4);
      	}

     	else if (IsButtonThree)
      	{
        	g.fillRect(0,49,4,4);
      	}
     }

	public void itemStateChanged(ItemEvent evt)
	{
 	}
}
