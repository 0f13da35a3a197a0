// Stands in for the float an animation moves.
package unnamed;

public final class FloatAnimatable {
    public float value;
}
