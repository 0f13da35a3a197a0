/*
 * Its shared instance c passes intCount 1, objectCount 0 and kind 2 to t52.
 */
package unnamed;

public final class n42 extends t52 {
    public static final n42 c = new n42(1, 0, 2);

    public n42(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
