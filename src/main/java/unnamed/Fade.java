/*
 * Holds an alpha with an AnimationSpec and compares, hashes and prints both fields by value.
 */
package unnamed;

public final class Fade {
    public float alpha;
    public AnimationSpec animationSpec;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Fade) {
            Fade that = (Fade) other;
            // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, matching
            // Float.hashCode.
            if (Float.compare(this.alpha, that.alpha) == 0 && kotlin.jvm.internal.Intrinsics.areEqual(this.animationSpec, that.animationSpec)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null animationSpec makes this throw NullPointerException, though equals accepts null
        // through areEqual.
        return this.animationSpec.hashCode() + (Float.hashCode(this.alpha) * 31);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ')';
    }
}
