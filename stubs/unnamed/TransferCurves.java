// Stands in for Compose ui-graphics' HLG and PQ transfer functions (ITU-R BT.2100), on values from 0 to 1; a negative value mirrors its magnitude.
package unnamed;

public final class TransferCurves {
    /** HLG's a, b and c. */
    public static final double[] SCENE_PARAMS = {0.17883277, 0.28466892, 0.55991073};
    /** PQ's m1, m2, c1, c2 and c3. */
    public static final double[] DISPLAY_PARAMS = {2610.0 / 16384, 2523.0 / 4096 * 128, 3424.0 / 4096, 2413.0 / 4096 * 32, 2392.0 / 4096 * 32};

    /** HLG: scene light to signal. */
    public static double encodeScene(double[] p, double x) {
        double e = Math.abs(x);
        return Math.copySign(e <= 1.0 / 12 ? Math.sqrt(3 * e) : p[0] * Math.log(12 * e - p[1]) + p[2], x);
    }

    /** HLG: signal to scene light. */
    public static double decodeScene(double[] p, double x) {
        double e = Math.abs(x);
        return Math.copySign(e <= 0.5 ? e * e / 3 : (Math.exp((e - p[2]) / p[0]) + p[1]) / 12, x);
    }

    /** PQ: display light to signal. */
    public static double encodeDisplay(double[] p, double x) {
        double y = Math.pow(Math.abs(x), p[0]);
        return Math.copySign(Math.pow((p[2] + p[3] * y) / (1 + p[4] * y), p[1]), x);
    }

    /** PQ: signal to display light. */
    public static double decodeDisplay(double[] p, double x) {
        double e = Math.pow(Math.abs(x), 1 / p[1]);
        return Math.copySign(Math.pow(Math.max(e - p[2], 0) / (p[3] - p[4] * e), 1 / p[0]), x);
    }
}
