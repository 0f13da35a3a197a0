// Stands in for the Material colour scheme; SnapshotState only holds one and compares it.
package unnamed;

public final class Palette {
    /**
     * A scheme of thirteen colours, each taken from the argument or, where its bit of
     * {@code defaults} is set, left at its default. Nothing reads the colours, so the stand-in
     * keeps none.
     */
    public static Palette create(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8,
            long c9, long c10, long c11, long c12, int defaults) {
        return new Palette();
    }
}
