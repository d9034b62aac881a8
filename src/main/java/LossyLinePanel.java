/*
 * Builds a fixed-layout panel for entering transmission-line parameters, with a unit choice
 * between wavelengths and metres and two input panels placed at the same bounds. lowpanel is
 * loaded from state's real Z0, frequency, epsilon_r and lineLength. highpanel is loaded from R, L,
 * G, C, frequency and lineLength and starts hidden. Choosing a unit rewrites the length row's unit
 * text in both panels and reloads the length value. paint draws a two-pixel bevel frame.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class LossyLinePanel extends Panel implements ActionListener, ItemListener {

protected static final Color labcolor=Color.red;
public static Font labfont;
public static Font titlefont;
private static final Label titlelabel=new Label("Set Line ", Label.CENTER);
private static final Label lengthlabel=new Label("Length units:",Label.RIGHT);
/**
 * Starts true to match c3, which is created checked; itemStateChanged keeps it in step with the
 * chosen checkbox.
 */
public boolean Is_Wavelength;
private static final Color bgcolor=new Color(236,236,236); //used for the background
private static final Color tinta=new Color(236,236,236);

Checkbox c3,c4;
CheckboxGroup cgrp2; //used for the length unit checkboxes
PR lowpanel; PR2 highpanel;

Trans_State state;

TransSlidePanel slidepanel; //slider panel

/**
 * Row i of each label and unit pair matches setValue index i, so index 3 here and index 5 in the B
 * arrays are the length rows whose units itemStateChanged rewrites.
 */
String [] arg1A = {"Char. Imp. Zo  =  ","Frequency  f  =  ","Rel. Permittivity \u03b5  =  ","Total Length  L  =  "};
String [] arg2A = {" \u03a9"," Hz","",         " \u03bb"};

String [] arg1B = {"Resistance R  =  ","Inductance L  =  ","Conductance G  =  ","Capacitance C  =  ","Frequency  f  =  ","Total Length  L  =  "};
String [] arg2B = {" \u03a9/m"," \u00b5H/m"," S/m",    								    " pF/m",    " Hz", " \u03bb"};


CircuitCanvas ccan;

public LossyLinePanel(Trans_State state) {
 setBackground(bgcolor);
 this.state=state;

 setLayout(null);
 add(titlelabel); add(lengthlabel);
 titlelabel.setBounds(20,6,85,20); titlelabel.setFont(titlefont);
 // for the length label
 lengthlabel.setBounds(35,26,90,20); lengthlabel.setFont(labfont);
 cgrp2=new CheckboxGroup();
 c3=new Checkbox("[ \u03bb ]",cgrp2,true);
 c4=new Checkbox("[ m ]",cgrp2,false);
 this.Is_Wavelength=true;
 c3.setFont(labfont); c4.setFont(labfont);
 c3.setBackground(bgcolor); c4.setBackground(bgcolor);
 add(c3); add(c4);
 c3.setBounds(135,26,60,20); c4.setBounds(220,26,60,20);

 // The lowpanel and highpanel sit at identical bounds, and only one of them is visible at a time.
 lowpanel=new PR("Lossless Approximation",arg1A,arg2A);
 add(lowpanel); lowpanel.setBackground(new Color(240,240,230)); lowpanel.setBounds(7,50,280,225);
 lowpanel.setValue(state.Z0.Real(),0);
 lowpanel.setValue(state.frequency,1);
 lowpanel.setValue(state.epsilon_r,2);
 lowpanel.setValue(state.lineLength,3);

 highpanel=new PR2("General Lossy Line",arg1B,arg2B);
 add(highpanel); highpanel.setBackground(new Color(240,240,230)); highpanel.setBounds(7,50,280,225);
 highpanel.setVisible(false);
 highpanel.setValue(state.R,0);
 highpanel.setValue(state.L,1);
 highpanel.setValue(state.G,2);
 highpanel.setValue(state.C,3);
 highpanel.setValue(state.frequency,4);
 highpanel.setValue(state.lineLength,5);

 // Both checkboxes report to itemStateChanged.
 c3.addItemListener(this); c4.addItemListener(this);
 lowpanel.b1.addActionListener(this); highpanel.b1.addActionListener(this);
 lowpanel.b1.setBackground(Color.white); highpanel.b1.setBackground(Color.white);

} // end of constructor LossyLinePanel


/**
 * Lighter strips on the left and top with darker strips on the right and bottom give the panel a
 * raised look.
 */
public void paint(Graphics g) {
 String alpha="\u03b1";
 String lambda="\u03bb";
 String Ohm="\u03a9";
 String infinity="\u221e";
 String Gamma="\u0393";

 g.clearRect(0,0,getSize().width,getSize().height);
 g.setColor(bgcolor.darker());
 g.fillRect(0,getSize().height-2,getSize().width,2); //bottom border
 g.fillRect(getSize().width-2,0,2,getSize().height); //right border
 g.setColor(bgcolor.brighter());
 g.fillRect(0,0,2,getSize().height-1); //vert border (left)
 g.fillRect(0,0,getSize().width-2,2); //horiz border

 } // end of paint method

/**
 * Both panels get new unit strings and a reloaded length, so the hidden panel is already correct
 * when it is shown.
 */
public void itemStateChanged(ItemEvent evt) {
if (evt.getSource()==c3) {Is_Wavelength=true;
 arg2A[3]=" [ \u03bb ] "; lowpanel.setStrings(arg1A,arg2A);
 arg2B[5]=" [ \u03bb ] "; highpanel.setStrings(arg1B,arg2B);
 lowpanel.setValue(state.lineLength,3); highpanel.setValue(state.lineLength,5);
} else if (evt.getSource()==c4) {Is_Wavelength=false;
 arg2A[3]=" [ m ] "; lowpanel.setStrings(arg1A,arg2A);
 arg2B[5]=" [ m ] "; highpanel.setStrings(arg1B,arg2B);
 lowpanel.setValue(state.lineLength*state.wavelength,3); highpanel.setValue(state.lineLength*state.wavelength,5);
}}

public void actionPerformed(ActionEvent evt) {  }



} // end of public class LossyLinePanel
