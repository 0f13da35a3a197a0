// Stands in for Compose animation's slideInVertically (animateFloat) and slideOutVertically (animateColor), and the step the slides settle by. Also slideInVertically/slideOutVertically with a tween (enterWith, exitWith).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Animations {
    /** One step closes the whole gap: the stand-in runs no animation frames. */
    public static final Spring defaultSpring = new Spring(1f);

    /** Slides in from the offset that offsetY gives for the full height. */
    public static FloatAnimator animateFloat(SpringSpec spec, Function1 offsetY) {
        return new FloatAnimator(new EnterExitTransition(null, new SlideData(offsetY, spec)));
    }

    /** Slides out to the offset that offsetY gives for the full height. */
    public static ColorAnimator animateColor(SpringSpec spec, Function1 offsetY) {
        return new ColorAnimator(new EnterExitTransition(null, new SlideData(offsetY, spec)));
    }

    /** slideInVertically(spec, initialOffsetY). */
    public static EnterSpec enterWith(TweenConfig spec, Function1 offsetY) {
        return new EnterSpec(new TransitionData(null, new SlideData(offsetY, spec), null, null, 0));
    }

    /** slideOutVertically(spec, targetOffsetY). */
    public static ExitSpec exitWith(TweenConfig spec, Function1 offsetY) {
        return new ExitSpec(new TransitionData(null, new SlideData(offsetY, spec), null, null, 0));
    }
}
