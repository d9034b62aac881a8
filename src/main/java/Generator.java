/**
 * The generator at the input of the line: voltage Vg and internal impedance Zg.
 */
public class Generator {

    /**
     * Defaults: 1 V and 50 ohm.
     */
    private Complex Vg = new Complex(1.0, 0.0);

    private Complex Zg = new Complex(50.0, 0.0);

    /**
     * The getters return the held objects, so an in-place Multiply on one changes the generator.
     */
    public Complex getVg() { return Vg; }

    public Complex getZg() { return Zg; }

    public void setVg(Complex Vg) { this.Vg = Vg; }

    public void setZg(Complex Zg) { this.Zg = Zg; }
}
