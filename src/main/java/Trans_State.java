/*
 * Models a transmission line driven by a generator and ending in a load, and fills the arrays that
 * the plots read. pre_ignition allocates fresh sample arrays and derives the propagation
 * constants, the load reflection coefficient GammaL, VSWR and the incident amplitude VPlus.
 * ignition then sorts the load into short, open, imaginary or regular, evaluates input quantities
 * and powers, and fills the magnitude envelopes. Each Scan method runs both steps, writes its
 * curves over NPoints positions from the load (x = 0) to lineLength, and then resets Gammain to
 * xpos. The time-dependent scans rotate phasors by the time factor taken from ctime/NTime, which
 * increment advances.
 */
import java.awt.Font;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class Trans_State {

    /**
     * Inductance, scaled by 1.0E-6 wherever it is used, so it is given in micro units; with C it
     * also sets epsilon_r in the lossy branch of pre_ignition.
     */
    double L = 0.3794;

    /**
     * Capacitance, scaled by 1.0E-12 wherever it is used, so it is given in pico units.
     */
    double C = 67.447;

    /**
     * Series resistance, passed unscaled to getZ0 and getgamma; only the lossy branch (IsLowLoss
     * false) reads it.
     */
    double R = 1.0;

    double G = 0.0033;

    /**
     * Complex propagation constant from getgamma; it is only assigned when IsLowLoss is false.
     */
    Complex gamma;

    /**
     * GammaL is the reflection coefficient at the load, and Gammain the one at xpos, which the
     * scan loops also use as scratch. one is the constant 1+0j used throughout the arithmetic.
     */
    Complex Gammain, GammaL, Z0, Zin, Yin, Vin, Iin, VPlus, one;

    /**
     * beta is always reset to 2π, so positions enter the exponent (alpha + j*beta)*x counted in
     * wavelengths; in the lossy branch alpha is likewise converted to nepers per wavelength.
     */
    double alpha, beta;

    protected double frequency;

    /**
     * Set only in pre_ignition, which therefore has to run before ignition uses it for Z0 and
     * gamma.
     */
    protected double angular_frequency;

    /**
     * Point on the line where Gammain, Zin, Yin, Vin, Iin, Power_flow and Power_X are evaluated; 0
     * is the load end.
     */
    double xpos;

    double lineLength, lineLength_part1, lineLength_part2;

    /**
     * Taken from |GammaL|: for |GammaL| = 1/3 it is (4/3)/(2/3) = 2; at |GammaL| = 1 the division
     * gives infinity, and above 1 it turns negative, a case IsLargerThanOne flags.
     */
    double VSWR;

    int linecounter1 = 1000, linecounter2 = 0;

    /**
     * With the defaults of 1.0 and 1.0 E9 Hz, the low-loss wavelength is 3e8/1e9 = 0.3 m. The
     * lossy branch overwrites epsilon_r with c²·L·C·1e-18, about 2.30 for the default L and C.
     */
    double epsilon_r, mu_r;

    /**
     * x holds the sample positions; y1 and y2 are the two curves each Scan method writes; y3 and
     * y4 are the voltage and current magnitude envelopes, with y3min and y4min their negatives for
     * the lower half of the plot.
     */
    public double[] x, y1, y2, y3, y4, y3min, y4min, y5, y6;

    /**
     * Filled by ScanTimePowerBounds: A is the max/min instantaneous power per position, B the
     * incident-wave peak and C the negative reflected-wave peak.
     */
    public double[] y5A, y6A, y5B, y6B, y5C, y6C;

    /**
     * Snapshot at the current ctime, written by the time-dependent scans; y2T is always zeroed.
     */
    double[] y1T, y2T;

    /**
     * ZL and YL are kept in step: whichever is_Load_Ztype names is the input, and the other is its
     * reciprocal, or (0, -1.0E135) when GammaL is exactly -1 or +1, which ignition's magnitude
     * test above 1.0E130 treats as open.
     */
    Complex ZL;

    Complex YL;

    /**
     * One of IsTotal, IsIncident or IsReflected must be true when scanning, otherwise these
     * freshly allocated entries stay null. The time-dependent scans multiply entries in place, so
     * after such a scan they hold rotated values.
     */
    Complex[] Voltage;

    Complex[] Current;

    Complex[] Power;

    /**
     * Source of Vg for the generator and Zg power terms, and an input to EMF.computeVPlus.
     */
    Generator generator;

    private static final double epsilon0 = 8.8541878176E-12;

    private static final double mu0 = 1.25663706144E-6;

    private static final double light_velocity = 3.E8;

    /**
     * Selects how Z0, wavelength and alpha are derived: true keeps Z0 and alpha as set and takes
     * the wavelength from epsilon_r and mu_r, false derives them from R, L, G and C.
     */
    boolean IsLowLoss;

    boolean IsLossLess;

    /**
     * True means ZL is the load input and YL is derived; false reverses this.
     */
    boolean is_Load_Ztype;
    
    boolean IsLargerThanOne;
    
    /**
     * the number of points to plot
     */
    public static final int NPoints = 301;

    /**
     * this is the time resolution
     */

    public int NTime;

    /**
     * this is the current time (for time-domain plots)
     */

    public int ctime, dtime;

    /**
     * e^{j2π·ctime/NTime}; for ctime 90 and NTime 360 it is (0, 1), a quarter-period rotation.
     */
    Complex timeFactor;

    /**
     * This is the wavelength (may be defined as a function of epsilon_r) now
     * defined as 3.E8/(Math.sqrt(epsilon_r * mu_r)*frequency)
     */

    public double wavelength;

    /**
     * This is the power input
     * 
     */
    public double Power_input, Power_load, Power_generator, Power_Zg, Power_flow, Power_X;

    public int IsPhasorPlot = 1, IsTimePlot = 1;

    public boolean IwantTraceOn;

    public boolean IsLoadShort, IsLoadOpen, IsLoadRegular, IsLoadImaginary, IsLoadReal, GetPowerEnvelope;

    public boolean LicenseExpired, IsIncident, IsReflected, IsTotal, IsTcpVisible, IsEnvelope;

    public boolean IsTronRunning, OptionOne, OptionTwo, OptionThree;

    public int this_month, today_week, this_year, this_hour, this_minute, today_month, today_year;

    public int this_zone, saving_time;

    /**
     * Created as a field initializer, so the calendar fields read in the constructor describe the
     * moment of construction.
     */
    GregorianCalendar Greg = new GregorianCalendar();

    public Font ttfFont, sanSerifFont, serifFont, symbolFont, italicFont;

    /**
     * Sets defaults for a 50 Ω line with a 100 Ω real load, then runs pre_ignition and ignition so
     * every derived field and array is valid before first use.
     */
    public Trans_State() {
	IsLowLoss = true;
	IsLossLess = true;
        IsLargerThanOne=false;
	is_Load_Ztype = true;
	frequency = 1.0E9;
	lineLength = 1.0;
	lineLength_part1 = 1.0;
	lineLength_part2 = 0.0;
	IsIncident = false;
	IsReflected = false;
	IsTotal = true;
	IsTcpVisible = true;
	IsEnvelope = true;
	IsTronRunning = false;
	IsLoadRegular = true;
	IsLoadReal = true;
	IsLoadShort = false;
	IsLoadOpen = false;
	IsLoadImaginary = false;
	GetPowerEnvelope=false; 
	OptionOne = true;
	OptionTwo = false;
	OptionThree = false;
	IwantTraceOn = false;
	xpos = 0.0;
	epsilon_r = 1.0;// air
	mu_r = 1.0;
	wavelength = light_velocity / (Math.sqrt(epsilon_r * mu_r) * frequency);
	one = new Complex(1.0, 0.0);
	ZL = new Complex(100.0, 0.0);
	YL = new Complex(0.01, 0.0);
	Zin = new Complex(100.0, 0.0);
	Z0 = new Complex(50.0, 0.0);
	alpha = 0.0;
	beta = 2.0 * Math.PI;
	generator = new Generator();
	x = new double[NPoints];
	y1 = new double[NPoints];
	y2 = new double[NPoints];
	y3 = new double[NPoints];
	y4 = new double[NPoints];
	y3min = new double[NPoints];
	y4min = new double[NPoints];
	y5 = new double[NPoints];
	y6 = new double[NPoints];
	y5A = new double[NPoints];
	y6A = new double[NPoints];
	y5B = new double[NPoints];
	y6B = new double[NPoints];
	y5C = new double[NPoints];
	y6C = new double[NPoints];
	y1T = new double[NPoints];
	y2T = new double[NPoints];
	// With NPoints 301 and lineLength 1.0 the step is 1/300 wavelength, running from 0 at the load
	// to 1.0.
	for (int i = 0; i < x.length; i++)
	    x[i] = i * lineLength / (NPoints - 1);
        // y1 and y2 get initial contents from MaestroA.randomizer; every Scan method overwrites
        // them.
        MaestroA.randomizer(y1,2.0,-2.0,1);
        MaestroA.randomizer(y2,2.0,-2.0,2);
	Voltage = new Complex[NPoints];
	Current = new Complex[NPoints];
	Power = new Complex[NPoints];
	NTime=360;
	ctime=0;
	dtime=10;
	// With ctime 0 this is 1+0j, so no rotation.
	timeFactor=new Complex(Math.cos(2*Math.PI*ctime/NTime),Math.sin(2*Math.PI*ctime/NTime));
	this_month = Greg.get(Calendar.MONTH);
	today_week = Greg.get(Calendar.DAY_OF_WEEK);
	this_year = Greg.get(Calendar.YEAR);
	this_hour = Greg.get(Calendar.HOUR_OF_DAY);
	this_minute = Greg.get(Calendar.MINUTE);
	today_month = Greg.get(Calendar.DAY_OF_MONTH);
	today_year = Greg.get(Calendar.DAY_OF_YEAR);
	// Calendar reports ZONE_OFFSET and DST_OFFSET in milliseconds.
	this_zone = Greg.get(Calendar.ZONE_OFFSET);
	saving_time = Greg.get(Calendar.DST_OFFSET);
	// pre_ignition must come first because ignition reads angular_frequency, GammaL and the arrays
	// it sets.
	pre_ignition();
	ignition();
    }

    public void pre_ignition() {
       
	// Each call allocates new arrays, so array references taken before the call do not see later
	// results.
	x = new double[NPoints];
	y1 = new double[NPoints];
	y2 = new double[NPoints];
	y3 = new double[NPoints];
	y4 = new double[NPoints];
	y3min = new double[NPoints];
	y4min = new double[NPoints];
	y5 = new double[NPoints];
	y6 = new double[NPoints];
	y5A = new double[NPoints];
	y6A = new double[NPoints];
	y5B = new double[NPoints];
	y6B = new double[NPoints];
	y5C = new double[NPoints];
	y6C = new double[NPoints];
	y1T = new double[NPoints];
	y2T = new double[NPoints];
	for (int i = 0; i < x.length; i++)
	    x[i] = i * lineLength / (NPoints - 1);
        MaestroA.randomizer(y1,2.0,-2.0,1);
        MaestroA.randomizer(y2,2.0,-2.0,2);
	Voltage = new Complex[NPoints];
	Current = new Complex[NPoints];
	Power = new Complex[NPoints];

	angular_frequency = 2.0 * Math.PI * frequency;

	// Order matters: the wavelength must come from the true beta before beta is reset to 2π, and
	// alpha is only scaled to per-wavelength units after the wavelength exists.
	if (!IsLowLoss) {
	    Z0 = getZ0(R, L * 1.0E-6, G, C * 1.0E-12, angular_frequency);
	    gamma = getgamma(R, L * 1.0E-6, G, C * 1.0E-12, angular_frequency);
	    beta = Complex.Imaginary(gamma); // rad/m
	    wavelength = 2.0 * Math.PI / beta;// find wavelength
	    beta = 2.0 * Math.PI; // make plot nicer
	    alpha = Complex.Real(gamma) * wavelength; // unit is one WL
	    epsilon_r = Math.pow(light_velocity, 2.0) * L * C * 1.0E-18;
	    IsLossLess = false;
	}
	// alpha keeps whatever value was set before; IsLossLess is true only when it is exactly 0.0.
	if (IsLowLoss) {
	    beta = 2.0 * Math.PI;
	    wavelength = light_velocity / (Math.sqrt(epsilon_r * mu_r) * frequency);
	    if(alpha==0.0) IsLossLess=true; else IsLossLess=false;
	}

	Complex GammaShort = new Complex(-1.0, 0.0);
	Complex GammaOpen = new Complex(1.0, 0.0);

	if (is_Load_Ztype) {
	    GammaL = EMF.computeGamma(ZL, Z0);
	    // Exact floating equality, so only a GammaL of exactly -1 triggers the huge admittance.
	    if (GammaL.Real() == GammaShort.Real() && GammaL.Imaginary() == GammaShort.Imaginary())
		YL = new Complex(0.0, -1.0E135);
	    else
		YL = Complex.Divide(one, ZL);
	} else {
	    GammaL = EMF.computeGamma(YL, Z0, false);
	    // Likewise, only a GammaL of exactly +1 replaces ZL with the huge impedance.
	    if (GammaL.Real() == GammaOpen.Real() && GammaL.Imaginary() == GammaOpen.Imaginary())
		ZL = new Complex(0.0, -1.0E135);
	    else
		ZL = Complex.Divide(one, YL);
	}

	VSWR = (1.0 + Complex.Magnitude(GammaL)) / (1.0 - Complex.Magnitude(GammaL));

	// VPlus depends on the whole line, so it has to be recomputed whenever the generator, load,
	// Z0, length, alpha or wavelength change.
	VPlus = EMF.computeVPlus(generator, GammaL, Z0, lineLength, alpha, wavelength);
        
        if(Complex.Magnitude(GammaL)>1.0) IsLargerThanOne=true;
        else IsLargerThanOne=false;
    }

    /**
     * Must follow pre_ignition; it recomputes Z0, GammaL and VPlus itself, but relies on
     * angular_frequency and on the arrays being allocated.
     */
    public void ignition() {
	if (!IsLowLoss) {
	    Z0 = getZ0(R, L * 1.0E-6, G, C * 1.0E-12, angular_frequency);
	    gamma = getgamma(R, L * 1.0E-6, G, C * 1.0E-12, angular_frequency);
	    // alpha is first Np/m and is then rescaled to nepers per wavelength once the wavelength is
	    // known.
	    alpha = Complex.Real(gamma);// Np/meter
	    beta = Complex.Imaginary(gamma);
	    wavelength = 2.0 * Math.PI / beta;// find wavelength
	    alpha = Complex.Real(gamma) * wavelength; // unit is one WL
	    beta = 2.0 * Math.PI; // make plot nicer
	}

	if (IsLowLoss) {
	    beta = 2.0 * Math.PI; // make plot nicer
	    wavelength = light_velocity / (Math.sqrt(epsilon_r * mu_r) * frequency);
	}

	// decompose the gamma_L
	Complex GammaShort = new Complex(-1.0, 0.0);
	Complex GammaOpen = new Complex(1.0, 0.0);

	if (is_Load_Ztype) {
	    GammaL = EMF.computeGamma(ZL, Z0);

	    if (GammaL.Real() == GammaShort.Real() && GammaL.Imaginary() == GammaShort.Imaginary())
		YL = new Complex(0.0, -1.0E135);
	    else
		YL = Complex.Divide(one, ZL);
	    // The tests run in order: zero impedance is a short, a huge value is open, a zero real
	    // part is imaginary, and any nonzero real part is regular. For ZL = 100+0j this gives
	    // regular with IsLoadReal true.
	    if ((Complex.Real(ZL) == 0.0) && (Complex.Imaginary(ZL) == 0.0)) {
		IsLoadShort = true;
		IsLoadOpen = false;
		IsLoadImaginary = false;
		IsLoadRegular = false;
		IsLoadReal = false;
	    } else if ((Complex.Real(ZL) == 0.0) && (Complex.Imaginary(ZL) < -1.0E130) || (Complex.Magnitude(ZL) > 1.0E130)) {
		IsLoadOpen = true;
		IsLoadShort = false;
		IsLoadImaginary = false;
		IsLoadRegular = false;
		IsLoadReal = false;
	    } else if ((Complex.Real(ZL) == 0.0) && (Complex.Imaginary(ZL) != 0.0)) {
		IsLoadImaginary = true;
		IsLoadShort = false;
		IsLoadOpen = false;
		IsLoadRegular = false;
		IsLoadReal = false;
	    } else if (((Complex.Real(ZL) != 0.0) && (Complex.Imaginary(ZL) != 0.0)) || ((Complex.Real(ZL) != 0.0) && (Complex.Imaginary(ZL) == 0.0))) {
		IsLoadRegular = true;
		IsLoadShort = false;
		IsLoadOpen = false;
		IsLoadImaginary = false;
		if (Complex.Imaginary(ZL) == 0.0)
		    IsLoadReal = true;
		else
		    IsLoadReal = false;
	    }
	} else {
	    GammaL = EMF.computeGamma(YL, Z0, false);

	    if (GammaL.Real() == GammaOpen.Real() && GammaL.Imaginary() == GammaOpen.Imaginary())
		ZL = new Complex(0.0, -1.0E135);
	    else
		ZL = Complex.Divide(one, YL);
	    // For admittance input the roles swap: YL = 0 is open, while a huge YL or a zero derived
	    // ZL is a short.
	    if ((Complex.Real(YL) == 0.0) && (Complex.Imaginary(YL) == 0.0)) {
		IsLoadShort = false;
		IsLoadOpen = true;
		IsLoadImaginary = false;
		IsLoadRegular = false;
		IsLoadReal = false;
	    } else if (((Complex.Real(YL) == 0.0) && (Complex.Imaginary(YL) < -1.0E130)) || (Complex.Magnitude(YL) > 1.0E100) || (Complex.Magnitude(ZL) == 0.0)) {
		IsLoadOpen = false;
		IsLoadShort = true;
		IsLoadImaginary = false;
		IsLoadRegular = false;
		IsLoadReal = false;
	    } else if ((Complex.Real(YL) == 0.0) && (Complex.Imaginary(YL) != 0.0)) {
		IsLoadImaginary = true;
		IsLoadShort = false;
		IsLoadOpen = false;
		IsLoadRegular = false;
		IsLoadReal = false;
	    } else if (((Complex.Real(YL) != 0.0) && (Complex.Imaginary(YL) != 0.0)) || ((Complex.Real(YL) != 0.0) && (Complex.Imaginary(YL) == 0.0))) {
		IsLoadRegular = true;
		IsLoadShort = false;
		IsLoadOpen = false;
		IsLoadImaginary = false;
		if (Complex.Imaginary(YL) == 0.0)
		    IsLoadReal = true;
		else
		    IsLoadReal = false;
	    }
	}

	// An alpha of exactly zero picks the lossless overloads, which take only the real part of Z0.
	if (alpha == 0.0) {
	    Gammain = EMF.computeGammaAt(GammaL, xpos);
	} else {
	    Gammain = EMF.computeGammaAt(GammaL, alpha, xpos, wavelength);
	}

	VPlus = EMF.computeVPlus(generator, GammaL, Z0, lineLength, alpha, wavelength);
	if (alpha == 0.0) {
	    Zin = EMF.computeZinAt(GammaL, Complex.Real(Z0), xpos, true);
	    Yin = EMF.computeYinAt(GammaL, Complex.Real(Z0), xpos, true);
	} else {
	    Zin = EMF.computeZinAt(GammaL, Z0, xpos, alpha, wavelength);
	    Yin = EMF.computeYinAt(GammaL, Z0, xpos, alpha, wavelength);
	}

	// Vin = VPlus·e^{(alpha+j·beta)·xpos}·(1+Gammain), the total voltage at xpos.
	Complex factor = new Complex(alpha * xpos, beta * xpos);
	Complex Expo = Complex.Exp(factor);
	Complex Reflecto = Complex.Add(one, Gammain);
	Complex Reflecto2 = Complex.Subtract(one, Gammain);
	Complex VoltScal = Complex.Multiply(Expo, Reflecto); // 1+Gamma(x)
	Complex CurScal = Complex.Divide(Complex.Multiply(Expo, Reflecto2), Z0); // (1-Gamma(x))/Z_0
	Vin = Complex.Multiply(VPlus, VoltScal);

	// A zero input impedance cannot be divided by, nor can Zin that is not a number where Gamma is 1,
	// so current is taken from the incident wave and (1 - Gamma) instead.
	if (((Zin.Real() == 0.0) && (Zin.Imaginary() == 0.0)) || Double.isNaN(Zin.Real()))
	    Iin = Complex.Multiply(VPlus, CurScal);
	else
	    Iin = Complex.Divide(Vin, Zin);

	// power stuff
	Complex factor_in = new Complex(alpha * lineLength, beta * lineLength);
	Complex Expo_in = Complex.Exp(factor_in);
	Complex Gamma_in = EMF.computeGammaAt(GammaL, alpha, lineLength, wavelength);
	Complex Reflecto_in = Complex.Add(one, Gamma_in);
	Complex VoltScal_in = Complex.Multiply(Expo_in, Reflecto_in); // 1+Gamma(x)
	Complex V_input = Complex.Multiply(VPlus, VoltScal_in);
	// At the load x = 0 the exponential is 1, so the load voltage is VPlus·(1+GammaL).
	Complex V_load = Complex.Multiply(VPlus, Complex.Add(one, GammaL));

	Complex I_load = Complex.Divide(Complex.Multiply(VPlus, Complex.Subtract(one, GammaL)), Z0); // (1-Gamma(x))/Z_0

	EMF.computeZinAt(GammaL, Z0, lineLength, alpha, wavelength);
	Complex Y_input = EMF.computeYinAt(GammaL, Z0, lineLength, alpha, wavelength);
	// The input current comes from the input admittance, not from a division by Zin.
	Complex I_input = Complex.Multiply(V_input, Y_input);

	// Each power is the time average 0.5·Re(V·I*); Power_Zg uses Vg - V_input, the voltage between
	// the generator source and the line input.
	Power_input = 0.5 * Complex.Real(Complex.Multiply(V_input, Complex.Conjugate(I_input)));
	Power_load = 0.5 * Complex.Real(Complex.Multiply(V_load, Complex.Conjugate(I_load)));
	Power_generator = 0.5 * Complex.Real(Complex.Multiply(generator.getVg(), Complex.Conjugate(I_input)));
	Power_Zg = 0.5 * Complex.Real(Complex.Multiply(Complex.Subtract(generator.getVg(), V_input), Complex.Conjugate(I_input)));
	Power_flow = 0.5 * Complex.Real(Complex.Multiply(Vin, Complex.Conjugate(Iin)));

	// The branches are tested in the order total, incident, reflected, so IsTotal wins if several
	// flags are set; magnitudes and their negatives give the envelope curves.
	for (int i = 0; i < x.length; i++) {
	    x[i] = i * lineLength / (x.length - 1);
	    Gammain = EMF.computeGammaAt(GammaL, alpha, x[i], wavelength);
	    Complex tmp = new Complex(alpha, beta);
	    tmp.Multiply(x[i]);
	    Complex tmp1 = Complex.Exp(tmp);

	    if (IsTotal) {
		Current[i] = Complex.Divide(Complex.Multiply(Complex.Multiply(VPlus, tmp1), Complex.Subtract(one, Gammain)), Z0);
		Voltage[i] = Complex.Multiply(Complex.Multiply(VPlus, tmp1), Complex.Add(one, Gammain));
	    } else if (IsIncident) {
		Current[i] = Complex.Divide(Complex.Multiply(VPlus, tmp1), Z0);
		Voltage[i] = Complex.Multiply(VPlus, tmp1);
	    } else if (IsReflected) {
		Current[i] = Complex.Divide(Complex.Multiply(Complex.Multiply(VPlus, tmp1), Complex.Subtract(new Complex(0.0, 0.0), Gammain)), Z0);
		Voltage[i] = Complex.Multiply(Complex.Multiply(VPlus, tmp1), Gammain);
	    }
	    y3[i] = Voltage[i].Magnitude();
	    y4[i] = Current[i].Magnitude();
	    y3min[i] = -y3[i];
	    y4min[i] = -y4[i];
	}

        // peak instantaneous power at xpos over one period
        Power_X=0.0;
        Gammain = EMF.computeGammaAt(GammaL, alpha, xpos, wavelength);
	Complex tmp = new Complex(alpha, beta);
	tmp.Multiply(xpos);
	Complex tmp1 = Complex.Exp(tmp);
        Complex timeFactorX = new Complex(1.0, 0.0);
        Complex CurreX = Complex.Divide(Complex.Multiply(Complex.Multiply(VPlus, tmp1), Complex.Subtract(one, Gammain)), Z0);
	Complex VoltaX = Complex.Multiply(Complex.Multiply(VPlus, tmp1), Complex.Add(one, Gammain));
        // Steps through one period in 360 one-degree steps, taking Re(V·e^{jωt})·Re(I·e^{jωt}) as
        // the instantaneous power; since Power_X starts at 0, it stays 0 if no product is
        // positive.
        for (int ij = 0; ij < 360; ij++) {
            timeFactorX.setReal(Math.cos(2*Math.PI*ij/360));
            timeFactorX.setImaginary(Math.sin(2*Math.PI*ij/360));
            double Power_test = (Complex.Real(Complex.Multiply(VoltaX, timeFactorX)) * (Complex.Real(Complex.Multiply(CurreX, timeFactorX))));
            if (Power_test > Power_X)
                Power_X = Power_test;
        }

    }

    /**
     * Computes sqrt((R+jωL)(G+jωC)); Pow(0.5) changes t3 in place before it is returned.
     */
    private Complex getgamma(double R, double L, double G, double C, double w) {
	// ((R+j*w*L)*(G+j*w*C))^0.5
	Complex t1 = new Complex(R, w * L);
	Complex t2 = new Complex(G, w * C);
	Complex t3 = Complex.Multiply(t1, t2);
	t3.Pow(0.5);
	return t3;
    }

    /**
     * Computes sqrt((R+jωL)/(G+jωC)); with R = G = 0 and the default L and C,
     * sqrt(0.3794e-6/67.447e-12) is about 75.0 Ω.
     */
    private Complex getZ0(double R, double L, double G, double C, double w) {
	// ((R+j*w*L)/(G+j*w*C))^0.5
	Complex t1 = new Complex(R, w * L);
	Complex t2 = new Complex(G, w * C);
	Complex t3 = Complex.Divide(t1, t2);
	t3.Pow(0.5);
	return t3;
    }

    /*
     * Scan the instantaneous power bounds along the line for the time-domain plot
     */

    public void ScanTimePowerBounds() {
	pre_ignition();
	ignition();
        Complex Volta = new Complex(1.0, 0.0);
	Complex Curre = new Complex(1.0, 0.0);
	// For each position, MaxPower and MinPower start at 0, so the upper bound is never below 0 and
	// the lower bound is never above 0.
	for (int i = 0; i < x.length; i++) {
	    x[i] = i * lineLength / (x.length - 1);
	    Gammain = EMF.computeGammaAt(GammaL, alpha, x[i], wavelength);
	    Complex tmp = new Complex(alpha, beta);
	    tmp.Multiply(x[i]);
	    Complex tmp1 = Complex.Exp(tmp);
	    
	    int TimeFac=360;
	    double MaxPower=0.0;
	    double MinPower=0.0;
	    double PowerRunning=0.0;
	    Curre = Complex.Divide(Complex.Multiply(Complex.Multiply(VPlus, tmp1),  Complex.Subtract(one, Gammain)), Z0);
	    Volta = Complex.Multiply(Complex.Multiply(VPlus, tmp1),  Complex.Add(one, Gammain));
	    for (int ij = 0; ij < TimeFac; ij++) {
		// Overwrites the shared timeFactor, so it is left at the 359° step; the time-dependent
		// scans reset it from ctime before use.
		timeFactor.setReal(Math.cos(2*Math.PI*ij/TimeFac));
		timeFactor.setImaginary(Math.sin(2*Math.PI*ij/TimeFac));
		PowerRunning=(Complex.Real(Complex.Multiply(Volta,timeFactor))*(Complex.Real(Complex.Multiply(Curre,timeFactor))));
		if(PowerRunning>MaxPower) MaxPower=PowerRunning;
		if(PowerRunning<MinPower) MinPower=PowerRunning;
	    }
	    y5A[i] = MaxPower;
	    y6A[i] = MinPower;
	    // Peak of the incident wave alone, |VPlus|²·e^{2·alpha·x}/|Z0|; y6C mirrors it for the
	    // reflected wave using |GammaL|² and the opposite exponent.
	    y5B[i] = (VPlus.Magnitude2() * Math.exp(2.0 * alpha * x[i]))/Complex.Magnitude(Z0);
	    y6B[i] = 0.0;
	    y5C[i] =0.0;
	    y6C[i] = -(VPlus.Magnitude2() * Complex.Magnitude(GammaL) * Complex.Magnitude(GammaL) * Math.exp(-2.0 * alpha * x[i]))/Complex.Magnitude(Z0);
	}
	Gammain = EMF.computeGammaAt(GammaL, alpha, xpos, wavelength); // the loop left it at the far end
    }

    /**
     * Writes the real and imaginary parts of Z(x) = Z0·(1+Γ)/(1-Γ) into y1 and y2. Values are
     * clipped to ±10·|Z0|, and resistances below the reciprocal of that bound are set to zero; for
     * Z0 = 50 the bounds are 500 and 0.002.
     */
    public void ScanImpedance() {
	pre_ignition();
	ignition();
	double maxBound = 10.0 * Complex.Magnitude(Z0);
	double minBound = 1.0 / maxBound;
	for (int i = 0; i < x.length; i++) {
	    // The first sample is probed one step from the load first; only if that impedance is under
	    // maxBound is x = 0 used, which keeps the pole of an open load (Γ = 1) out of the plot.
	    if (i == 0) {
		x[0] = lineLength / (x.length - 1);
		Gammain = EMF.computeGammaAt(GammaL, alpha, x[0], wavelength);
		Complex Ztmp = Complex.Multiply(Z0, Complex.Divide(Complex.Add(one, Gammain), Complex.Subtract(one, Gammain)));
		if (Complex.Magnitude(Ztmp) < maxBound) {
		    x[0] = 0.0;
		    Gammain = EMF.computeGammaAt(GammaL, alpha, x[0], wavelength);
		    Ztmp = Complex.Multiply(Z0, Complex.Divide(Complex.Add(one, Gammain), Complex.Subtract(one, Gammain)));
		}
		y1[0] = Ztmp.Real();
		y2[0] = Ztmp.Imaginary();
		if (y1[0] < minBound)
		    y1[0] = 0.0;
		if (y1[0] > maxBound)
		    y1[0] = maxBound;
		if (y2[0] > maxBound)
		    y2[0] = maxBound;
		if (y2[0] < -maxBound)
		    y2[0] = -maxBound;
	    } else {
		x[i] = i * lineLength / (x.length - 1);
		Gammain = EMF.computeGammaAt(GammaL, alpha, x[i], wavelength);
		Complex Ztmp = Complex.Multiply(Z0, Complex.Divide(Complex.Add(one, Gammain), Complex.Subtract(one, Gammain)));
		y1[i] = Ztmp.Real();
		y2[i] = Ztmp.Imaginary();
		if (y1[i] < minBound)
		    y1[i] = 0.0;
		if (y1[i] > maxBound)
		    y1[i] = maxBound;
		if (y2[i] > maxBound)
		    y2[i] = maxBound;
		if (y2[i] < -maxBound)
		    y2[i] = -maxBound;
	    }
	}
	Gammain = EMF.computeGammaAt(GammaL, alpha, xpos, wavelength); // the loop left it at the far end
    }

    /**
     * Writes admittance Y(x) = (1-Γ)/((1+Γ)·Z0). Values are clipped to ±10/|Z0| and conductances
     * below 1e-4 of that are zeroed; for Z0 = 50 the bounds are 0.2 and 2e-5.
     */
    public void ScanAdmittance() {
	pre_ignition();
	ignition();
	double maxBound = 10.0 / Complex.Magnitude(Z0);
	double minBound = maxBound / (1.0E4);
	for (int i = 0; i < x.length; i++) {
	    if (i == 0) {
		// As in ScanImpedance, the first sample probes one step away first and drops to the load
		// end only when the admittance there is below the bound.
		x[1] = lineLength / (x.length - 1);
		Gammain = EMF.computeGammaAt(GammaL, alpha, x[1], wavelength);
		Complex Ztmp = Complex.Divide(Complex.Divide(Complex.Subtract(one, Gammain), Complex.Add(one, Gammain)), Z0);
		if (Complex.Magnitude(Ztmp) < maxBound) {
		    x[0] = i * lineLength / (x.length - 1);
		    Gammain = EMF.computeGammaAt(GammaL, alpha, x[0], wavelength);
		    Ztmp = Complex.Divide(Complex.Divide(Complex.Subtract(one, Gammain), Complex.Add(one, Gammain)), Z0);
		}
		y1[0] = Ztmp.Real();
		y2[0] = Ztmp.Imaginary();
		if (y1[0] < minBound)
		    y1[0] = 0.0;
		if (y1[0] > maxBound)
		    y1[0] = maxBound;
		if (y2[0] > maxBound)
		    y2[0] = maxBound;
		if (y2[0] < -maxBound)
		    y2[0] = -maxBound;

	    } else {
		x[i] = i * lineLength / (x.length - 1);
		Gammain = EMF.computeGammaAt(GammaL, alpha, x[i], wavelength);
		Complex Ztmp = Complex.Divide(Complex.Divide(Complex.Subtract(one, Gammain), Complex.Add(one, Gammain)), Z0);
		y1[i] = Ztmp.Real();
		y2[i] = Ztmp.Imaginary();
		if (y1[i] < minBound)
		    y1[i] = 0.0;
		if (y1[i] > maxBound)
		    y1[i] = maxBound;
		if (y2[i] > maxBound)
		    y2[i] = maxBound;
		if (y2[i] < -maxBound)
		    y2[i] = -maxBound;
	    }
	}
	Gammain = EMF.computeGammaAt(GammaL, alpha, xpos, wavelength); // the loop left it at the far end
    }

    /**
     * y1 and y2 receive the real and imaginary parts of the voltage phasor chosen by the wave
     * flags.
     */
    public void ScanVoltage() {
	pre_ignition();
	ignition();
	for (int i = 0; i < x.length; i++) {
	    x[i] = i * lineLength / (x.length - 1);
	    Gammain = EMF.computeGammaAt(GammaL, alpha, x[i], wavelength);
	    Complex tmp = new Complex(alpha, beta);
	    tmp.Multiply(x[i]);
	    Complex tmp1 = Complex.Exp(tmp);
	    if (IsTotal)
		Voltage[i] = Complex.Multiply(Complex.Multiply(VPlus, tmp1), Complex.Add(one, Gammain));
	    else if (IsIncident)
		Voltage[i] = Complex.Multiply(VPlus, tmp1);
	    else if (IsReflected)
		Voltage[i] = Complex.Multiply(Complex.Multiply(VPlus, tmp1), Gammain);
	    y1[i] = Voltage[i].Real();
	    y2[i] = Voltage[i].Imaginary();
	}
	Gammain = EMF.computeGammaAt(GammaL, alpha, xpos, wavelength); // the loop left it at the far end
    }

    /**
     * The reflected current carries a minus sign, since it is computed as VPlus·e·(0 - Γ)/Z0.
     */
    public void ScanCurrent() {
	pre_ignition();
	ignition();
	for (int i = 0; i < x.length; i++) {
	    x[i] = i * lineLength / (x.length - 1);
	    Gammain = EMF.computeGammaAt(GammaL, alpha, x[i], wavelength);
	    Complex tmp = new Complex(alpha, beta);
	    tmp.Multiply(x[i]);
	    Complex tmp1 = Complex.Exp(tmp);
	    if (IsTotal)
		Current[i] = Complex.Divide(Complex.Multiply(Complex.Multiply(VPlus, tmp1), Complex.Subtract(one, Gammain)), Z0);
	    else if (IsIncident)
		Current[i] = Complex.Divide(Complex.Multiply(VPlus, tmp1), Z0);
	    else if (IsReflected)
		Current[i] = Complex.Divide(Complex.Multiply(Complex.Multiply(VPlus, tmp1), Complex.Subtract(new Complex(0.0, 0.0), Gammain)), Z0);
	    y1[i] = Current[i].Real();
	    y2[i] = Current[i].Imaginary();
	}
	Gammain = EMF.computeGammaAt(GammaL, alpha, xpos, wavelength); // the loop left it at the far end
    }

    /**
     * y1 is the time-average power 0.5·Re(V·I*) at each position, and y2 is |Γ(x)|.
     */
    public void ScanPower() {
	pre_ignition();
	ignition();
	for (int i = 0; i < x.length; i++) {
	    x[i] = i * lineLength / (x.length - 1);
	    Gammain = EMF.computeGammaAt(GammaL, alpha, x[i], wavelength);
	    Complex tmp = new Complex(alpha, beta);
	    tmp.Multiply(x[i]);
	    Complex tmp1 = Complex.Exp(tmp);
	    Current[i] = Complex.Divide(Complex.Multiply(Complex.Multiply(VPlus, tmp1), Complex.Subtract(one, Gammain)), Z0);
	    Voltage[i] = Complex.Multiply(Complex.Multiply(VPlus, tmp1), Complex.Add(one, Gammain));
	    y1[i] = 0.5 * Complex.Real(Complex.Multiply(Voltage[i], Complex.Conjugate(Current[i])));
	    y2[i] = Complex.Magnitude(Gammain);
	}
	Gammain = EMF.computeGammaAt(GammaL, alpha, xpos, wavelength); // the loop left it at the far end
    }

    /**
     * Refills the Voltage and Current phasors that ScanTimeDependentPower then rotates; y1 and y2
     * are their magnitudes.
     */
    public void ScanVoltageCurrent() {
	pre_ignition();
	ignition();
	for (int i = 0; i < x.length; i++) {
	    x[i] = i * lineLength / (x.length - 1);
	    Gammain = EMF.computeGammaAt(GammaL, alpha, x[i], wavelength);
	    Complex tmp = new Complex(alpha, beta);
	    tmp.Multiply(x[i]);
	    Complex tmp1 = Complex.Exp(tmp);
	    if (IsTotal) {
		Current[i] = Complex.Divide(Complex.Multiply(Complex.Multiply(VPlus, tmp1), Complex.Subtract(one, Gammain)), Z0);
		Voltage[i] = Complex.Multiply(Complex.Multiply(VPlus, tmp1), Complex.Add(one, Gammain));
	    } else if (IsIncident) {
		Current[i] = Complex.Divide(Complex.Multiply(VPlus, tmp1), Z0);
		Voltage[i] = Complex.Multiply(VPlus, tmp1);
	    } else if (IsReflected) {
		Current[i] = Complex.Divide(Complex.Multiply(Complex.Multiply(VPlus, tmp1), Complex.Subtract(new Complex(0.0, 0.0), Gammain)), Z0);
		Voltage[i] = Complex.Multiply(Complex.Multiply(VPlus, tmp1), Gammain);
	    }
	    y1[i] = Voltage[i].Magnitude();
	    y2[i] = Current[i].Magnitude();
	}
	Gammain = EMF.computeGammaAt(GammaL, alpha, xpos, wavelength); // the loop left it at the far end
    }

    public void ScanReflectionCoefficient() {
	pre_ignition();
	ignition();
	for (int i = 0; i < x.length; i++) {
	    x[i] = i * lineLength / (x.length - 1);
	    Gammain = EMF.computeGammaAt(GammaL, alpha, x[i], wavelength);
	    y1[i] = Gammain.Real();
	    y2[i] = Gammain.Imaginary();
	}
	Gammain = EMF.computeGammaAt(GammaL, alpha, xpos, wavelength); // the loop left it at the far end
    }

    /**
     * Recomputes VPlus locally, so the result reflects the current generator, load and line
     * fields. Cases 1 to 3 scale voltage, current and power by 2·|VPlus| and the growth
     * e^{alpha·lineLength}; case 4 falls back to 0.1 when Power_input is not positive; any other i
     * returns 0.
     */
    public double getYRangeMax(int i) {
	Complex VPlus = EMF.computeVPlus(generator, GammaL, Z0, lineLength, alpha, wavelength);
	double tmp=0;
	switch (i) {
	case 1:
	    tmp = 2.0 * VPlus.Magnitude() * Math.exp(alpha * lineLength);
	    break;

	case 2:
	    tmp = (2.0 * VPlus.Magnitude() * Math.exp(alpha * lineLength)) / Complex.Magnitude(Z0);
	    break;

	case 3:
	    tmp = (VPlus.Magnitude2() * Math.exp(2.0 * alpha * lineLength)) / Complex.Magnitude(Z0);
	    break;

	case 4:
	    if(Power_input<=0.00) tmp=0.1; else tmp = Power_input;
	    break;
	}
        return tmp;
    }

    public void setYRangeMax() {
    }

    public synchronized void increment() {
	// With dtime 10 and NTime 360, ctime goes 350 → 360 (kept, since only values above NTime wrap)
	// → 370, which wraps to 10.
	ctime += dtime;
	if (ctime > NTime)
	    ctime -= NTime;
    }

    public synchronized void reset() {
	ctime = 0;
    }

    public void ScanTimeDependentVoltage() {
	// timeFactor must be set before ScanVoltage, which leaves it untouched, and is then applied in
	// place to each fresh phasor; the real part is the instantaneous voltage.
	timeFactor.setReal(Math.cos(2*Math.PI*ctime/NTime));
        timeFactor.setImaginary(Math.sin(2*Math.PI*ctime/NTime));
	ScanVoltage();
	for (int i = 0; i < x.length; i++) {
	    Voltage[i].Multiply(timeFactor);
	    y1T[i] = Voltage[i].Real();
	    y2T[i] = 0.0;
	}
    }

    public void ScanTimeDependentCurrent() {
	// Same sequence as the voltage case, applied to the current phasors.
	timeFactor.setReal(Math.cos(2*Math.PI*ctime/NTime));
        timeFactor.setImaginary(Math.sin(2*Math.PI*ctime/NTime));
	ScanCurrent();
	for (int i = 0; i < NPoints; i++) {
	    Current[i].Multiply(timeFactor);
	    y1T[i] = Current[i].Real();
	    y2T[i] = 0.0;
	}
    }
    
    public void ScanRandom() {
    }

    public void ScanTimeDependentPower() {
	timeFactor.setReal(Math.cos(2*Math.PI*ctime/NTime));
        timeFactor.setImaginary(Math.sin(2*Math.PI*ctime/NTime));
	// Voltage and current are both rotated by the same factor; y1T, the product of their real
	// parts, is the instantaneous power, while Power keeps the complex product.
	ScanVoltageCurrent();
	for (int i = 0; i < NPoints; i++) {
	    Voltage[i].Multiply(timeFactor);	
	    Current[i].Multiply(timeFactor);	
	    Power[i]=Complex.Multiply(Voltage[i],Current[i]);
	    y1T[i] = Complex.Real(Voltage[i])*Complex.Real(Current[i]);
	    y2T[i] = 0.0;
	}
    }

}
