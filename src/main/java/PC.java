import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

/**
 * Base of the generator and load panels: a title and, one row per name, a real and an imaginary
 * field with their labels, and one Update button. The subclasses place them.
 */
public class PC extends Panel {

  protected Label titlelabel;
  protected Label[] lab1, lab2, lab3;
  public TextField[] text1, text2;
  public Button b1;

  public PC(String title, String[] names, String[] units) {
    // There is no layout manager, so nothing shows until a subclass gives each component its
    // bounds.
    setLayout(null);
    titlelabel = new Label(title, Label.CENTER);
    titlelabel.setFont(new Font("SansSerif", Font.BOLD, 14));
    add(titlelabel);
    // units needs at least as many entries as names.
    int n = names.length;
    lab1 = new Label[n]; lab2 = new Label[n]; lab3 = new Label[n];
    text1 = new TextField[n]; text2 = new TextField[n];
    // The fields go in first so that they stay on top of any label placed over them.
    for (int i = 0; i < n; i++) {
      text1[i] = new TextField(); add(text1[i]); text1[i].setBackground(Color.white);
      text2[i] = new TextField(); add(text2[i]); text2[i].setBackground(Color.white);
    }
    for (int i = 0; i < n; i++) {
      lab1[i] = new Label(names[i]); add(lab1[i]);
      lab2[i] = new Label("+ j"); add(lab2[i]);
      lab3[i] = new Label(units[i]); add(lab3[i]);
    }
    // One button serves all rows; its listener reads every field itself.
    b1 = new Button("Update");
    add(b1);
  }
}
