// Stands in for animateItem's default fade-out spec.
package unnamed;

public final class DisappearSpecs {
    public static final AnimationSpec DEFAULT = SpringSpec.DEFAULT_FADE;
}
