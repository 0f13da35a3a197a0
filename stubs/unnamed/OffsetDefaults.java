// Stands in for Compose's Offset companion, whose read the packing helper keeps.
package unnamed;

public final class OffsetDefaults {
    public static final int centerValue = 0;
}
