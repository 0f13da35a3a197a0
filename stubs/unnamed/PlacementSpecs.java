// Stands in for animateItem's default placement spec: a spring that settles offsets within a pixel.
package unnamed;

public final class PlacementSpecs {
    public static final AnimationSpec DEFAULT = SpringSpec.DEFAULT_SLIDE;
}
