/*
 * Builds a fixed-layout panel from two option arrays, where element 0 of each array becomes a
 * right-aligned label and the remaining elements become the entries of a Choice. paint draws a
 * raised border around the panel.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

public class ChoicePanel extends Panel {
    public Choice c1,c2;
	private Label lab1, lab2;
    private static final Color
    	bgcolor = new Color(236,236,236),tinta = new Color(236,236,236);
    /**
     * Shared by every instance and read in the constructor, so they must be assigned before a
     * panel is built.
     */
    public static Font labelfont,normalfont;

    public ChoicePanel(String[] options1, String[] options2) {

	setLayout(null);
	setBackground(bgcolor);
	// An empty options1 array fails here with an index error; an array of length one gives a label
	// with an empty Choice.
	lab1 = new Label(options1[0], Label.RIGHT);
        lab1.setFont(labelfont);
        add(lab1);
        lab1.setBounds(10, 10, 73, 20);

	c1 = new Choice();
	// The loop starts at 1 because element 0 is used as the label text.
	for (int i =1; i < options1.length; i++)
	    c1.addItem(options1[i]);
	c1.setBounds(85, 8, 200, 20);
	add(c1);
	c1.setFont(normalfont);
	c1.setBackground(Color.white);
	c1.setForeground(Color.black);

	lab2 = new Label(options2[0], Label.RIGHT);
        lab2.setFont(labelfont);

	c2 = new Choice();
	for (int i =1; i < options2.length; i++)
	    c2.addItem(options2[i]);
	c2.setBackground(tinta);
	c2.setForeground(Color.black);


    }

    public void paint(Graphics g) {

	// Dark strips on the bottom and right edges and light strips on the top and left make the
	// panel look raised.
	g.clearRect(0,0,getSize().width,getSize().height);

	// raised border: dark bottom/right edges, light top/left edges
	g.setColor(bgcolor.darker());       g.fillRect(0, getSize().height - 2, getSize().width, 2);
	 	g.fillRect(getSize().width - 2, 0, 2, getSize().height);    
		g.setColor(bgcolor.brighter()); g.fillRect(0, 0, 2, getSize().height - 1);
	        g.fillRect(0, 0, getSize().width - 2, 2);

    }

}
