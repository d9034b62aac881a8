/*
 * Lays out an editor for the generator's Vg and Zg as real and imaginary parts, and draws its
 * captions and frames. The text fields, unit labels, title and button come from PC's constructor;
 * this class positions them with fixed pixel bounds. It fills them from state.generator at
 * construction.
 */
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

public class TransGeneratorPanel extends PC
{

	protected CheckboxGroup cgrp;

	private Trans_State state;

	private static final Color bgcolor = new Color(236,236,236);
    private static final Color tinta = new Color(236,236,236);

public TransGeneratorPanel(String t,String name[],String unid[],Trans_State s){
	super(t,name,unid);
	this.setLayout(null);
	this.setBackground(bgcolor);
	this.state = s;

	titlelabel.setBounds(5,15,280,30);

    // Row at y 50 is Vg and row at y 80 is Zg. text1 takes the real part and text2 the imaginary
    // part, with lab2 between them and lab3 after.
    text1[0].setBounds(55,50,80,20);
	  lab2 [0].setBounds(140,50,20,20);
	  text2[0].setBounds(170,50,80,20);
	  lab3 [0].setBounds(255,50,25,20);

	text1[1].setBounds(55,80,80,20);
	  lab2 [1].setBounds(140,80,20,20);
	  text2[1].setBounds(170,80,80,20);
	  lab3 [1].setBounds(255,80,25,20);

	     b1.setBounds(120,110,70,20);
	     b1.setBackground(Color.white);
		text1[0].setText(""+state.generator.getVg().Real());
        text2[0].setText(""+state.generator.getVg().Imaginary());
		text1[1].setText(""+state.generator.getZg().Real());
        text2[1].setText(""+state.generator.getZg().Imaginary());
}


/**
 * Clears the panel and draws a 2 px bevel, darker on the bottom and right and lighter on the top
 * and left, then draws subscripted captions level with each row. Each red frame starts 3 px up and
 * left of its component and is 4-5 px larger, e.g. the 80x20 field at (55,50) gets a frame from
 * (52,47) to (136,72).
 */
public void paint(Graphics g)
{
      Graphics2D g2d = (Graphics2D)g;
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

			g.clearRect(0,0,this.getSize().width,this.getSize().height);
			g.setColor(bgcolor.darker());
			g.fillRect(0,this.getSize().height-2,this.getSize().width,2);
			g.fillRect(this.getSize().width-2,0,2,this.getSize().height);
			g.setColor(bgcolor.brighter());
			g.fillRect(0,0,2,this.getSize().height-1);
			g.fillRect(0,0,this.getSize().width-2,2);
			g.setColor(Color.black);

		  MaestroG.subscripterWavy("V","g"," =",g,12,20,65);
	      MaestroG.subscripter("Z","g"," =",g,12,20,95);

		 g.setColor(Color.red.darker());

		 g.drawRect(52,47,80+4,21+4);
		 g.drawRect(167,47,80+4,21+4);
		 g.drawRect(52,77,80+4,21+4);
		 g.drawRect(167,77,80+4,21+4);
		 g.drawRect(117,107,70+5,21+4);
     }
}
