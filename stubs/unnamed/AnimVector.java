// Stands in for Compose animation's AnimationVector: the float components an animation moves.
package unnamed;

import java.util.Arrays;

public final class AnimVector {
    public final float[] values;

    public AnimVector(float... values) {
        this.values = values;
    }

    /** Sets every component to zero. */
    public void clear() {
        Arrays.fill(values, 0f);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnimVector && Arrays.equals(((AnimVector) o).values, values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }
}
