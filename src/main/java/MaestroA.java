import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

/**
 * Static numeric helpers of the canvases and panels: rounding, extrema, clamping, linear mapping
 * to screen coordinates and random fill.
 */
public class MaestroA {

    /** Rounds half up to the given decimal places; NaN and infinity pass through. */
    public static double rounder(double v, int places) {
	if (Double.isNaN(v) || Double.isInfinite(v))
	    return v;
	// Going through Double.toString rounds the printed decimal, not the binary value. So 2.675
	// gives 2.68, where new BigDecimal(2.675) would give 2.67.
	return new BigDecimal(Double.toString(v)).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    public static double getMax(double[] a) {
	// An empty array throws. A NaN is returned only when it sits at a[0].
	double m = a[0];
	for (double v : a)
	    if (v > m) m = v;
	return m;
    }

    public static double getMin(double[] a) {
	double m = a[0];
	for (double v : a)
	    if (v < m) m = v;
	return m;
    }

    /** Clamps every element into [min, max], in place. */
    public static void confiner(double[] a, double max, double min) {
	for (int i = 0; i < a.length; i++)
	    a[i] = Math.max(min, Math.min(max, a[i]));
    }

    /** Linear map with vmax going to p1 and vmin to p2. */
    public static double mapper(double v, double p1, double p2, double vmax, double vmin) {
	// Example: vmax 10, vmin 0, p1 20, p2 220 and v 5 give 120. Equal vmax and vmin divide by
	// zero.
	return p1 + (vmax - v) * (p2 - p1) / (vmax - vmin);
    }

    /** Fills a with pseudo-random values in [min, max] from the given seed. */
    public static void randomizer(double[] a, double max, double min, int seed) {
	// nextDouble stays below 1, so max itself never comes out. One seed always gives the same
	// fill.
	Random r = new Random(seed);
	for (int i = 0; i < a.length; i++)
	    a[i] = min + (max - min) * r.nextDouble();
    }
}
