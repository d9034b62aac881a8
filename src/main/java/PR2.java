/**
 * The "General Lossy Line" panel: PR under its own name.
 */
public class PR2 extends PR {

  public PR2(String title, String[] labels, String[] units) {
    // Same rows, fonts and layout as PR.
    super(title, labels, units);
  }
}
