// Stands in for Compose animation's Slide: the offset a child slides from or to, and how it moves.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SlideData {
    public final Function1 slideOffset;
    public final AnimationSpec position;

    public SlideData(Function1 slideOffset, AnimationSpec position) {
        this.slideOffset = slideOffset;
        this.position = position;
    }
}
