/*
 * A load-entry panel with absolutely placed components: two grouped checkboxes choose impedance or
 * admittance form, and itemStateChanged relabels the inherited fields, fills them from the shared
 * Trans_State (ZL or YL) and sets its is_Load_Ztype flag. paint reads that same flag to draw Z_L
 * or Y_L beside the fields, so the flag and the labels change together on each toggle.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class TransLoadPanel extends PC implements ItemListener {

  public Checkbox c1, c2;      // para escolher o tipo de carga (2 checkboxes, 1 grupo)
  protected CheckboxGroup cgrp;

  //dados
  private Trans_State state;

  private static final Color
    tinta = new Color(236, 236, 236),
    bgcolor = new Color(236, 236, 236);

  public Button binstructions;

  public TransLoadPanel(String titulo, String[] nome, String[] unidade, Trans_State state) {
    super(titulo, nome, unidade);

    setLayout(null);
    setBackground(bgcolor);
    this.state = state;

    // criar 2 objetos do tipo checkbox e adiciona-los
    // a um grupo


    cgrp = new CheckboxGroup();
    // Impedance starts checked, which matches the ZL values the text fields are filled with below.
    c1 = new Checkbox("Impedance", cgrp, true);
    c2 = new Checkbox("Admittance", cgrp, false);


    add(c1);
    add(c2);


    lab1[0].setBounds(20, 53, 10, 12);
    lab1[0].setBounds(80, 53, 10, 12);
    text1[0].setBounds(55, 50, 80, 20);

    lab2[0].setBounds(140, 50, 20, 20);
    text2[0].setBounds(170, 50, 80, 20);

    lab3[0].setBounds(255, 50, 25, 20);

    c1.setBounds(55, 80, 100, 20);
    c1.setBackground(bgcolor);
    c2.setBounds(170, 80, 100, 20);
    c2.setBackground(bgcolor);

    b1.setBounds(120, 110, 70, 20);
    b1.setBackground(new Color(220, 220, 210));
    b1.setBackground(Color.white);

    //get
    text1[0].setText("" + state.ZL.Real());
    text2[0].setText("" + state.ZL.Imaginary());



    binstructions = new Button("Instructions");
    binstructions.setBackground(new Color(255, 255, 250));
    add(binstructions);
    int buttonx = 90;
    int buttony = 9;
    int buttonwide = 120;
    int buttonheight = 22;

    binstructions.setBounds(buttonx, buttony, buttonwide, buttonheight); //xi, yi, l, h

    // ps7 and ps8 sit behind the button because AWT paints earlier-added components on top; each
    // is one pixel larger per side, e.g. 120 wide gives 122 and 124, so a gray then a black
    // one-pixel ring shows around the button.
    Panel ps7 = new Panel();
    ps7.setBackground(Color.lightGray);
    add(ps7);
    ps7.setBounds(buttonx - 1, buttony - 1, buttonwide + 2, buttonheight + 2);

    Panel ps8 = new Panel();
    ps8.setBackground(Color.black);
    add(ps8);
    ps8.setBounds(buttonx - 2, buttony - 2, buttonwide + 4, buttonheight + 4);


    c1.addItemListener(this);
    c2.addItemListener(this);

  }

  @Override
  public void paint(Graphics g) {
    g.clearRect(0, 0, getSize().width, getSize().height);

    // Two-pixel bevel: darker bottom and right edges, brighter top and left edges.
    g.setColor(bgcolor.darker());
    // lado inferior e lado direito

    g.fillRect(0, getSize().height - 2, getSize().width, 2);
    g.fillRect(getSize().width - 2, 0, 2, getSize().height);


    g.setColor(bgcolor.brighter());   // lado esquerdo e lado superior
    g.fillRect(0, 0, 2, getSize().height - 1);

    g.fillRect(0, 0, getSize().width - 2, 2);

    g.setColor(Color.black);
    // Separates the instructions button row, which ends near y 33, from the load fields below.
    g.drawLine(0, 39, getSize().width, 39);

    if (state.is_Load_Ztype) {
      MaestroG.subscripter(" Z", "L", "=", g, 12, 20, 65);

    } else if (!state.is_Load_Ztype) {
      MaestroG.subscripter(" Y", "L", "=", g, 12, 20, 65);

    }

    g.setColor(Color.red.darker());
    // Each red box outlines a field 3 pixels out, e.g. text1 at (55, 50) gets a box at (52, 47).
    g.drawRect(52, 47, 84, 25);
    g.drawRect(167, 47, 84, 25);
    g.drawRect(117, 107, 75, 25);
  }

  @Override
  public void itemStateChanged(ItemEvent evt) {

    // The fields are overwritten with the stored value of the newly chosen form.
    if (evt.getSource() == c1) {
      lab1[0].setText("Z");
      lab3[0].setText("\u03A9");

      text1[0].setText("" + state.ZL.Real());
      text2[0].setText("" + state.ZL.Imaginary());

      state.is_Load_Ztype = true;

      repaint();

    } else if (evt.getSource() == c2) {

      lab1[0].setText("Y");
      lab3[0].setText("S");

      text1[0].setText("" + state.YL.Real());
      text2[0].setText("" + state.YL.Imaginary());

      state.is_Load_Ztype = false;

      repaint();

    }
  }

}
