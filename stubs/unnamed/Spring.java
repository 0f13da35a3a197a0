// Stands in for a spring step: the share of the gap to the target that one step closes.
package unnamed;

public final class Spring {
    public final float fraction;

    public Spring(float fraction) {
        this.fraction = fraction;
    }

    public float next(float gap) {
        return gap * fraction;
    }
}
