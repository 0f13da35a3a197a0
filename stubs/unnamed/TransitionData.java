// Stands in for Compose animation's TransitionData: the fade, slide, size change and scale of an enter or exit, each optional.
package unnamed;

public final class TransitionData {
    public final Object fade;
    public final SlideData slide;
    public final ChangeSizeSpec changeSize;
    public final Object scale;

    /** defaults: the bits of the arguments left out (the stand-in's callers pass null for them). */
    public TransitionData(Object fade, SlideData slide, ChangeSizeSpec changeSize, Object scale, int defaults) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
    }

    /** Each part from other where it has one, else this one's. */
    public TransitionData plus(TransitionData other) {
        return new TransitionData(other.fade != null ? other.fade : fade, other.slide != null ? other.slide : slide,
                other.changeSize != null ? other.changeSize : changeSize, other.scale != null ? other.scale : scale, 0);
    }
}
