/**
 * Line formulas. Positions d are in wavelengths from the load, alpha in nepers per wavelength,
 * and Gamma(d) = GammaL e^(-2 alpha d) e^(-j 4 pi d).
 */
public class EMF {

    /**
     * Every call shares this object. Pass it only to the static Complex forms, since an instance
     * Multiply or Pow would change it for all of them.
     */
    private static final Complex one = new Complex(1.0, 0.0);

    /** (ZL - Z0) / (ZL + Z0) */
    public static Complex computeGamma(Complex ZL, Complex Z0) {
	// Example: ZL 100 and Z0 50 give 50 / 150 = 1/3. ZL = -Z0 divides by zero.
	return Complex.Divide(Complex.Subtract(ZL, Z0), Complex.Add(ZL, Z0));
    }

    /** With isImpedance false the load is the admittance YL: (1 - YL Z0) / (1 + YL Z0). */
    public static Complex computeGamma(Complex load, Complex Z0, boolean isImpedance) {
	if (isImpedance)
	    return computeGamma(load, Z0);
	Complex yz = Complex.Multiply(load, Z0);
	// Example: YL 0.02 S with Z0 50 makes yz 1 and Gamma 0.
	return Complex.Divide(Complex.Subtract(one, yz), Complex.Add(one, yz));
    }

    public static Complex computeGammaAt(Complex GammaL, double d) {
	return computeGammaAt(GammaL, 0.0, d, 1.0);
    }

    public static Complex computeGammaAt(Complex GammaL, double alpha, double d, double wavelength) {
	// Example: d = 0.25 gives e^(-j pi) = -1, so each quarter wavelength flips the sign of Gamma.
	return Complex.Multiply(GammaL, Complex.Exp(new Complex(-2.0 * alpha * d, -4.0 * Math.PI * d)));
    }

    public static Complex computeZinAt(Complex GammaL, double Z0, double d, boolean lossless) {
	return computeZinAt(GammaL, new Complex(Z0, 0.0), d, 0.0, 1.0);
    }

    /** Z0 (1 + Gamma(d)) / (1 - Gamma(d)) */
    public static Complex computeZinAt(Complex GammaL, Complex Z0, double d, double alpha, double wavelength) {
	Complex g = computeGammaAt(GammaL, alpha, d, wavelength);
	// Example: GammaL 1/3, Z0 50 and d 0.25 make g -1/3, so Zin = 50 (2/3)/(4/3) = 25. A g of 1
	// divides by zero.
	return Complex.Multiply(Z0, Complex.Divide(Complex.Add(one, g), Complex.Subtract(one, g)));
    }

    public static Complex computeYinAt(Complex GammaL, double Z0, double d, boolean lossless) {
	return computeYinAt(GammaL, new Complex(Z0, 0.0), d, 0.0, 1.0);
    }

    /** (1 - Gamma(d)) / (Z0 (1 + Gamma(d))) */
    public static Complex computeYinAt(Complex GammaL, Complex Z0, double d, double alpha, double wavelength) {
	Complex g = computeGammaAt(GammaL, alpha, d, wavelength);
	return Complex.Divide(Complex.Subtract(one, g), Complex.Multiply(Z0, Complex.Add(one, g)));
    }

    /**
     * V+ of V(d) = V+ e^((alpha + j 2 pi) d) (1 + Gamma(d)) that meets the generator at d = L,
     * where V(L) = Vg - Zg I(L).
     */
    public static Complex computeVPlus(Generator generator, Complex GammaL, Complex Z0, double L, double alpha, double wavelength) {
	Complex g = computeGammaAt(GammaL, alpha, L, wavelength);
	Complex expo = Complex.Exp(new Complex(alpha * L, 2.0 * Math.PI * L));
	// I(L) = V+ e^(...) (1 - Gamma(L)) / Z0. So this term is Zg I(L) over V+ e^(...), and Vg = V+
	// e^(...) (1 + Gamma + zg).
	Complex zg = Complex.Divide(Complex.Multiply(generator.getZg(), Complex.Subtract(one, g)), Z0);
	return Complex.Divide(generator.getVg(), Complex.Multiply(expo, Complex.Add(Complex.Add(one, g), zg)));
    }
}
