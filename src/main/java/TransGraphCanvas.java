import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * The canvas of the impedance, admittance and reflection plots: TransGraphCanvas3 with its own
 * y labels, no 2|V+| legend, and the Y label ("| Gamma | > 1.0 !!!") where the legend stands.
 */
public class TransGraphCanvas extends TransGraphCanvas3 {

  private static final String[] labels = {"", "Re{Z(d)}", "Im{Z(d)}", "Re{Y(d)}", "Im{Y(d)}",
    "Re{\u0393(d)}", "Im{\u0393(d)}", "| \u0393(d) |"};

  @Override
  protected void drawFlagLabel(Graphics g, FontMetrics fm, String tmp, int newx, int newy) {
    // A lab_flag of 0, or one past the table, draws no flag label; labels[0] is never drawn.
    if (lab_flag >= 1 && lab_flag < labels.length)
      MaestroG.subscripterSS(labels[lab_flag], "", "", g, 10, newx, newy);
    g.setColor(Color.red);
    // The font is set before measuring, so the text's right edge meets RightMargin.
    g.setFont(LabelFont);
    g.drawString(LABELY, this.getSize().width - RightMargin - g.getFontMetrics().stringWidth(LABELY), TopMargin - 5);
    g.setColor(Color.black);
  }
}
