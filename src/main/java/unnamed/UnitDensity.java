/*
 * A singleton Density that reports left-to-right layout and a fixed size. Its node is a
 * DensityUnit whose two components are both 1f. All three values are fixed in the static block and
 * shared by every caller.
 */
package unnamed;

public final class UnitDensity implements Density {
    public static final UnitDensity INSTANCE;

    public static final LayoutDirection LAYOUT_DIRECTION;
    public static final DensityUnit DENSITY_UNIT;

    static {
        INSTANCE = new UnitDensity();

        LAYOUT_DIRECTION = LayoutDirection.Ltr;
        DENSITY_UNIT = new DensityUnit(1f, 1f);
    }

    @Override
    public final DensityProvider getNode() {
        return DENSITY_UNIT;
    }

    @Override
    public final long getSize() {
        // two packed NaN floats
        return 9205357640488583168L;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return LAYOUT_DIRECTION;
    }
}
