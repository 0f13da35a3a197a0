/*
 * Pairs an animation vector value with an easing as a value object. Equality and hashing use both
 * fields, and toString adds a fixed arcMode of 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VectorizedKeyframeSpecElementInfo {
    public AnimVector vectorValue;
    public Easing easing;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorizedKeyframeSpecElementInfo)) {
            return false;
        }
        VectorizedKeyframeSpecElementInfo other = (VectorizedKeyframeSpecElementInfo) obj;
        return Intrinsics.areEqual(this.vectorValue, other.vectorValue) && Intrinsics.areEqual(this.easing, other.easing);
    }

    @Override
    public final int hashCode() {
        // Combines vectorValue and then easing with multiplier 31. Integer.hashCode(0) adds a
        // constant 0, so only the two fields affect the hash.
        return Integer.hashCode(0) + ((this.easing.hashCode() + (this.vectorValue.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        AnimVector vectorValue = this.vectorValue;
        Easing easing = this.easing;
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + vectorValue + ", easing=" + easing + ", arcMode=ArcMode(value=0))";
    }
}
