// Stands in for Compose animation's LinearEasing.
package unnamed;

public final class Interpolators {
    public static final EasingCurve LINEAR = fraction -> fraction;
}
