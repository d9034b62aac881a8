/**
 * A complex number re + j im. The static forms return a new value and leave their arguments
 * alone; Multiply and Pow on an instance change the value itself.
 */
public class Complex {

    private double re, im;

    public Complex(double re, double im) {
	this.re = re;
	this.im = im;
    }

    public double Real() { return re; }

    public double Imaginary() { return im; }

    public double Magnitude() { return Math.hypot(re, im); }

    /** re^2 + im^2 */
    public double Magnitude2() { return re * re + im * im; }

    /** Angle in radians, atan2(im, re). */
    public double Arg2() { return Math.atan2(im, re); }

    public void setReal(double re) { this.re = re; }

    public void setImaginary(double im) { this.im = im; }

    public void Multiply(double a) {
	re *= a;
	im *= a;
    }

    public void Multiply(Complex c) {
	// The new real part waits in r because the new im below still needs the old re.
	double r = re * c.re - im * c.im;
	im = re * c.im + im * c.re;
	re = r;
    }

    /** Principal power: |z|^p at angle p*arg(z). */
    public void Pow(double p) {
	// Example: Pow(0.5) on -4 gives magnitude 2 at angle pi/2, about 0 + j2. atan2 keeps the angle
	// in (-pi, pi], so this is the principal root. A zero value with p < 0 makes mag infinite.
	double mag = Math.pow(Magnitude(), p);
	double ang = p * Arg2();
	re = mag * Math.cos(ang);
	im = mag * Math.sin(ang);
    }

    public static Complex Add(Complex a, Complex b) { return new Complex(a.re + b.re, a.im + b.im); }

    public static Complex Subtract(Complex a, Complex b) { return new Complex(a.re - b.re, a.im - b.im); }

    public static Complex Multiply(Complex a, Complex b) {
	return new Complex(a.re * b.re - a.im * b.im, a.re * b.im + a.im * b.re);
    }

    public static Complex Divide(Complex a, Complex b) {
	// A zero divisor gives NaN or infinite parts. Example: (1 + j) / (1 - j) has den 2 and parts 0
	// and 1, so the result is j.
	double den = b.Magnitude2();
	return new Complex((a.re * b.re + a.im * b.im) / den, (a.im * b.re - a.re * b.im) / den);
    }

    public static Complex Conjugate(Complex a) { return new Complex(a.re, -a.im); }

    /** e^re (cos im + j sin im) */
    public static Complex Exp(Complex a) {
	double m = Math.exp(a.re);
	return new Complex(m * Math.cos(a.im), m * Math.sin(a.im));
    }

    public static double Real(Complex a) { return a.re; }

    public static double Imaginary(Complex a) { return a.im; }

    public static double Magnitude(Complex a) { return a.Magnitude(); }

    /**
     * Form 0 is rectangular, "a + j b" or "a - j b", rounded to the given places; compact leaves
     * out a zero imaginary part.
     */
    public String toString(int form, int decimals, boolean compact) {
	double r = MaestroA.rounder(re, decimals);
	double i = MaestroA.rounder(im, decimals);
	// -0.0 == 0.0 also holds, so a part that rounds to zero is left out. Example: 1.23456 - j
	// 0.0004 at 3 places prints "1.235".
	if (compact && i == 0.0)
	    return "" + r;
	return r + (i < 0 ? " - j " : " + j ") + Math.abs(i);
    }

    public String toString(int form, int decimals) { return toString(form, decimals, true); }

    public String toString() { return toString(0, 3); }
}
