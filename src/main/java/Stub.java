/**
 * A stub on the line, position and length in wavelengths. It starts as StubPanel's first choices
 * show: disabled, short-circuited, Zo 50 ohm, a quarter wavelength long, at the load.
 */
public class Stub {

    private double position = 0.0;

    private double length = 0.25;

    private double Zchar = 50.0;

    private boolean IsOpen = false;

    private boolean IsEnabled = false;

    public double getPosition() { return position; }

    public void setPosition(double position) { this.position = position; }

    public double getLength() { return length; }

    public void setLength(double length) { this.length = length; }

    public void Open() { IsOpen = true; }

    public void Short() { IsOpen = false; }

    public void isEnable(boolean IsEnabled) { this.IsEnabled = IsEnabled; }

    public void setZchar(double Zchar) { this.Zchar = Zchar; }

    /**
     * Each call returns a new object, so a caller may change it freely.
     */
    public Complex getZchar() { return new Complex(Zchar, 0.0); }

    /** Input admittance as if connected: short -j / (Zo tan(2 pi l)), open j tan(2 pi l) / Zo. */
    public Complex getYAsIfOn() {
	// Example: a short stub with Zo 50 and l 0.125 has t 1 and Y -j 0.02. At l 0.25 t is huge and
	// the short stub's Y nearly vanishes. At l 0 the short stub gives -j infinity.
	double t = Math.tan(2.0 * Math.PI * length);
	if (IsOpen)
	    return new Complex(0.0, t / Zchar);
	return new Complex(0.0, -1.0 / (Zchar * t));
    }
}
