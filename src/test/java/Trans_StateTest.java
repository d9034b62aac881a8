import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.event.AdjustmentEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;

/** The model, the stub readouts and the plot control, through the first commit's classes. */
public class Trans_StateTest {

    private static final double EPS = 1e-9;

    @BeforeClass
    public static void fonts() {
	TransLine.setFonts();
    }

    /**
     * Inputs must be set before pre_ignition and ignition, which derive every other field.
     */
    private static Trans_State state(double xpos) {
	Trans_State state = new Trans_State();
	state.xpos = xpos;
	state.pre_ignition();
	state.ignition();
	return state;
    }

    @Test
    public void defaultLineMatchesTheFormulas() {
	Trans_State state = state(0.0);
	assertEquals(1.0 / 3.0, Complex.Magnitude(state.GammaL), EPS);
	assertEquals(2.0, state.VSWR, EPS);
	assertEquals(state.Power_load, state.Power_input, EPS);
	// matched generator: V+ = Vg / 2, so the load takes |V+|^2 (1 - |Gamma|^2) / (2 Z0)
	assertEquals(0.25 * (8.0 / 9.0) / 100.0, state.Power_load, EPS);
	// At d = 0 Zin is the load: Gamma = (100 - 50) / (100 + 50) = 1/3, so VSWR = (1 + 1/3) / (1 -
	// 1/3) = 2.
	assertEquals(100.0, state.Zin.Real(), EPS);
    }

    @Test
    public void generatorEndMeetsVgMinusZgIin() {
	Trans_State state = new Trans_State();
	state.generator.setVg(new Complex(2.0, 1.0));
	state.generator.setZg(new Complex(30.0, -20.0));
	state.ZL = new Complex(20.0, 35.0);
	state.lineLength = 0.37;
	// With xpos equal to lineLength the cursor sits at the generator end.
	state.xpos = 0.37;
	state.pre_ignition();
	state.ignition();
	Complex vg = Complex.Subtract(state.generator.getVg(), Complex.Multiply(state.generator.getZg(), state.Iin));
	assertEquals(vg.Real(), state.Vin.Real(), EPS);
	assertEquals(vg.Imaginary(), state.Vin.Imaginary(), EPS);
    }

    @Test
    public void quarterWaveInvertsTheLoad() {
	Trans_State state = state(0.25);
	// A quarter wave inverts the load about Z0: 50 * 50 / 100 = 25 ohms, so Yin = 1 / 25 = 0.04.
	assertEquals(25.0, state.Zin.Real(), 1e-6);
	assertEquals(0.0, state.Zin.Imaginary(), 1e-6);
	assertEquals(0.04, state.Yin.Real(), 1e-9);
	// the readout of Gamma(d) stays at the cursor after a scan
	state.ScanReflectionCoefficient();
	// Half a wavelength of round trip turns GammaL = 1/3 into -1/3.
	assertEquals(-1.0 / 3.0, state.Gammain.Real(), 1e-9);
    }

    @Test
    public void admittanceLoadEqualsTheImpedance() {
	Trans_State state = new Trans_State();
	state.is_Load_Ztype = false;
	state.YL = new Complex(0.004, -0.006);
	state.pre_ignition();
	state.ignition();
	Complex gamma = EMF.computeGamma(Complex.Divide(new Complex(1.0, 0.0), state.YL), state.Z0);
	assertEquals(gamma.Real(), state.GammaL.Real(), EPS);
	assertEquals(gamma.Imaginary(), state.GammaL.Imaginary(), EPS);
	assertTrue(state.IsLoadRegular);
    }

    @Test
    public void loadBranches() {
	Trans_State state = new Trans_State();
	state.ZL = new Complex(0.0, 0.0);
	state.pre_ignition();
	state.ignition();
	assertTrue(state.IsLoadShort);
	assertEquals(0.0, state.Zin.Magnitude(), EPS);
	// The tolerance of 1.0 is far below one ulp at 1e135, so this asks for the exact value.
	assertEquals(-1.0E135, state.YL.Imaginary(), 1.0);
	// the short takes the current from V+ and (1 - Gamma): |I| = 2 |V+| / Z0
	assertEquals(2.0 * state.VPlus.Magnitude() / 50.0, state.Iin.Magnitude(), EPS);

	state.ZL = new Complex(0.0, 50.0);
	state.pre_ignition();
	state.ignition();
	assertTrue(state.IsLoadImaginary);
	assertEquals(1.0, Complex.Magnitude(state.GammaL), EPS);

	// A negative resistance gives |Gamma| = |(-100 - 50) / (-100 + 50)| = 3.
	state.ZL = new Complex(-100.0, 0.0);
	state.pre_ignition();
	state.ignition();
	assertTrue(state.IsLargerThanOne);
	assertTrue(state.IsLoadRegular);

	state.is_Load_Ztype = false;
	state.YL = new Complex(0.0, 0.0);
	state.pre_ignition();
	state.ignition();
	assertTrue(state.IsLoadOpen);
	assertEquals(1.0, state.GammaL.Real(), EPS);
	// the open takes the current from V+ and (1 - Gamma) too: no current, no power at the load
	assertEquals(0.0, state.Iin.Magnitude(), EPS);
	assertEquals(0.0, state.Power_flow, EPS);
	// the output readouts draw the open load's 1e135 stand-in without failing
	SpaceDependentCanvas canvas = new SpaceDependentCanvas(state);
	canvas.setSize(296, 250);
	canvas.drawGraph(new BufferedImage(296, 250, BufferedImage.TYPE_INT_RGB).getGraphics());
    }

    @Test
    public void lossyLineFromRLGC() {
	Trans_State state = new Trans_State();
	state.IsLowLoss = false;
	state.pre_ignition();
	state.ignition();
	// L is scaled by 1e-6 and C by 1e-12 before use; beta = gm sin(ga) sets the wavelength, and
	// alpha is taken per wavelength.
	double w = 2.0 * Math.PI * state.frequency;
	// z = R + jwL, y = G + jwC; Z0 = sqrt(z / y), gamma = sqrt(z y) in polar form
	double zm = Math.hypot(state.R, w * state.L * 1e-6), za = Math.atan2(w * state.L * 1e-6, state.R);
	double ym = Math.hypot(state.G, w * state.C * 1e-12), ya = Math.atan2(w * state.C * 1e-12, state.G);
	double z0m = Math.sqrt(zm / ym), z0a = (za - ya) / 2.0;
	double gm = Math.sqrt(zm * ym), ga = (za + ya) / 2.0;
	double wavelength = 2.0 * Math.PI / (gm * Math.sin(ga));
	assertEquals(z0m * Math.cos(z0a), state.Z0.Real(), 1e-9);
	assertEquals(z0m * Math.sin(z0a), state.Z0.Imaginary(), 1e-9);
	assertEquals(wavelength, state.wavelength, 1e-12);
	assertEquals(gm * Math.cos(ga) * wavelength, state.alpha, 1e-12);
	assertTrue(state.alpha > 0.0);
	assertFalse(state.IsLossLess);
    }

    private static String label(StubPanel panel, String name) throws Exception {
	Field field = StubPanel.class.getDeclaredField(name);
	field.setAccessible(true);
	return ((Label) field.get(panel)).getText().trim();
    }

    private static void setLength(StubPanel panel, int value) {
	panel.s2.setValue(value);
	// Setting the value alone sends no event, so the listener is called with one by hand.
	panel.adjustmentValueChanged(new AdjustmentEvent(panel.s2, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, value));
    }

    @Test
    public void stubReadouts() throws Exception {
	StubPanel panel = new StubPanel("Stub", new Stub(), new Trans_State());
	// The scrollbar reads reversed, d = (10000 - value) / 20000 lambda: 7500 gives 0.125, 5000
	// gives 0.25, 10000 gives 0.
	setLength(panel, 7500); // 0.125 lambda
	assertEquals("- j 0.02", label(panel, "vlab6"));
	assertEquals("- j 1.0", label(panel, "vlab7"));
	panel.c3.setState(true);
	panel.itemStateChanged(new java.awt.event.ItemEvent(panel.c3, java.awt.event.ItemEvent.ITEM_STATE_CHANGED, panel.c3, java.awt.event.ItemEvent.SELECTED));
	assertEquals("j 0.02", label(panel, "vlab6"));
	assertEquals("j 1.0", label(panel, "vlab7"));
	setLength(panel, 5000); // 0.25 lambda open: a short
	// trim only strips the ends, so the inner spacing of each label must match exactly.
	assertEquals("\u221E  ( short )", label(panel, "vlab6"));
	panel.c4.setState(true);
	setLength(panel, 10000); // 0 lambda short
	assertEquals("\u221E   ( short )", label(panel, "vlab6"));
	setLength(panel, 5000); // 0.25 lambda short: an open
	assertEquals("0.0   ( open )", label(panel, "vlab6"));
    }

    @Test
    public void graphCanvasDrawsTheCurve() {
	GraphCanvas canvas = new GraphCanvas();
	canvas.setSize(200, 200);
	double[] x = new double[181];
	for (int i = 0; i < x.length; i++)
	    x[i] = i;
	canvas.plot(x, x);
	BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
	Graphics g = image.getGraphics();
	canvas.drawGraph(g);
	canvas.drawGraph(g);
	// x and y run 0..180 over the 40-pixel margins: (90, 90) lands at the centre
	assertEquals(Color.black.getRGB(), image.getRGB(100, 100));
	assertEquals("180.0\u00ba", canvas.X2);
	// no red reference dot over the curve's first point unless one is asked for
	assertEquals(Color.black.getRGB(), image.getRGB(40, 160));
	// constant data keep a range: all -1 lies on the bottom axis
	canvas.plot(new double[] {0.0, 180.0}, new double[] {-1.0, -1.0});
	canvas.drawGraph(g);
	// The bottom axis lies at 200 - 40 = 160.
	assertEquals(160, canvas.yy[0]);
    }
}
