// Stands in for animateItem's default fade-in spec.
package unnamed;

public final class AppearSpecs {
    public static final AnimationSpec DEFAULT = SpringSpec.DEFAULT_FADE;
}
