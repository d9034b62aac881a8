import java.awt.Button;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

/**
 * Line parameter panel: a title, then one row per label (label, field, unit) and an Update
 * button, laid out to fit 280 x 225.
 */
public class PR extends Panel {

  private Label titlelabel;
  private Label[] lab, unit;
  TextField[] text;
  public Button b1;

  public PR(String title, String[] labels, String[] units) {
    setLayout(null);
    titlelabel = new Label(title, Label.CENTER);
    // This static font is read here, so TransLine.setFonts must have run before a PR is built.
    titlelabel.setFont(LossyLinePanel.titlefont);
    add(titlelabel);
    titlelabel.setBounds(5, 5, 270, 20);
    int n = labels.length;
    // Rows share 150 px and are at most 35 px apart. 4 rows sit 35 apart; 6 rows sit 25 apart and
    // end at y 180, above the button. An empty labels array divides by zero.
    int dy = Math.min(35, 150 / n);
    lab = new Label[n]; unit = new Label[n]; text = new TextField[n];
    for (int i = 0; i < n; i++) {
      lab[i] = new Label(labels[i], Label.RIGHT);
      unit[i] = new Label(units[i]);
      text[i] = new TextField();
      lab[i].setFont(LossyLinePanel.labfont); unit[i].setFont(LossyLinePanel.labfont);
      add(lab[i]); add(text[i]); add(unit[i]);
      lab[i].setBounds(2, 35 + i * dy, 143, 20);
      text[i].setBounds(147, 35 + i * dy, 80, 20);
      unit[i].setBounds(229, 35 + i * dy, 49, 20);
    }
    b1 = new Button("Update");
    add(b1);
    b1.setBounds(105, 195, 70, 22);
  }

  public void setValue(double value, int row) {
    text[row].setText("" + value);
  }

  /** Rewrites the row labels and units. */
  public void setStrings(String[] labels, String[] units) {
    // labels and units need at least one entry per row; extra entries are ignored.
    for (int i = 0; i < lab.length; i++) {
      lab[i].setText(labels[i]);
      unit[i].setText(units[i]);
    }
  }

  /** Reads a row's field; text that is not a number throws NumberFormatException. */
  public double getValue(int row) {
    // An empty field throws too, while "NaN" and "Infinity" pass as numbers.
    return Double.valueOf(text[row].getText()).doubleValue();
  }
}
