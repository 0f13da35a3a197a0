// Stands in for Compose animation's slideInVertically (animateFloat), slideOutVertically (animateColor) and the default spring.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Animations {
    public static final Spring defaultSpring = SpringSpec.DEFAULT_SLIDE;

    /** Slides in from the offset that offsetY gives for the full height. */
    public static FloatAnimator animateFloat(SpringSpec spec, Function1 offsetY) {
        return new FloatAnimator(new EnterExitTransition(null, new SlideData(offsetY, spec)));
    }

    /** Slides out to the offset that offsetY gives for the full height. */
    public static ColorAnimator animateColor(SpringSpec spec, Function1 offsetY) {
        return new ColorAnimator(new EnterExitTransition(null, new SlideData(offsetY, spec)));
    }
}
