/*
 * Wraps a packed long, from which equality, hashing and the string form are all derived; Center
 * packs 0.5f for both components.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TransformOrigin {
    public static final int Unspecified;

    public static final long Center;

    public long packedValue;

    static {
        Unspecified = 0;
        Center = PackedOffset.pack(0.5f, 0.5f);
    }

    public static final TransformOrigin of(long packedValue) {
        TransformOrigin origin = new TransformOrigin();
        origin.packedValue = packedValue;

        // Publishes packedValue before the new reference can be seen by other threads.
        VarHandle.storeStoreFence();

        return origin;
    }

    public static String describe(long packedValue) {
        return "TransformOrigin(packedValue=" + packedValue + ')';
    }

    @Override
    public final boolean equals(Object other) {
        // Two origins are equal exactly when their packed longs are equal.
        if (other instanceof TransformOrigin other_ && packedValue == other_.packedValue) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return describe(packedValue);
    }
}
