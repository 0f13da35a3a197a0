// Stands in for Compose animation's TransitionData: the fade and slide of an enter or exit, each optional.
package unnamed;

public final class EnterExitTransition {
    public final Fade fade;
    public final SlideData slide;

    public EnterExitTransition(Fade fade, SlideData slide) {
        this.fade = fade;
        this.slide = slide;
    }
}
