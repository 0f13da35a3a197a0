/*
 * Chooses the animation spec for one enter/exit transition step: kind 0 picks a slide position
 * spec, and any other kind picks a fade spec. A PreEnter to Visible step reads the owner's enter
 * data, Visible to PostExit reads its exit data, and any other step uses the default. When the
 * chosen data has no slide or fade, or that part has no spec, the default slide or fade spec is
 * returned instead, so the result is never null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnterExitTintFunction extends Lambda implements Function1 {
    public final byte kind;
    public final TintHost owner;

    public EnterExitTintFunction(TintHost owner, byte kind) {
        super(1);

        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0 -> {

                TransitionState transitionState = (TransitionState) o;

                EnterExitState preEnter = EnterExitState.PreEnter;
                EnterExitState state = EnterExitState.Visible;

                AnimationSpec position;

                // For example, a step from Visible to PostExit whose exit data has a null slide
                // skips both spec lookups and ends up returning DEFAULT_SLIDE.
                if (transitionState.isTransitioningTo(preEnter, state)) {
                    EnterExitData tint = owner.enter;

                    EnterExitTransition transition = tint.values;
                    SlideData slide = transition.slide;

                    if (slide != null) {
                        position = slide.position;
                    } else {
                        position = null;
                    }
                } else if (transitionState.isTransitioningTo(state, EnterExitState.PostExit)) {
                    EnterExitData tint = owner.exit;

                    EnterExitTransition transition = tint.values;
                    SlideData slide = transition.slide;

                    if (slide != null) {
                        position = slide.position;
                    } else {
                        position = null;
                    }
                } else {
                    position = SpringSpec.DEFAULT_SLIDE;
                }

                // This null check covers both the missing slide object and a slide whose position
                // is null.
                return position == null ? SpringSpec.DEFAULT_SLIDE : position;
            }

            default -> {
                TransitionState transitionState = (TransitionState) o;

                EnterExitState preEnterState = EnterExitState.PreEnter;
                EnterExitState state = EnterExitState.Visible;
                AnimationSpec stateTransition;

                AnimationSpec fadePosition;

                if (transitionState.isTransitioningTo(preEnterState, state)) {
                    EnterExitData tint = owner.enter;

                    EnterExitTransition transition = tint.values;
                    Fade fade = transition.fade;

                    // The assignment inside the condition reads the fade's spec only when the fade
                    // exists, and falls back to DEFAULT_FADE when either one is null.
                    if (fade != null && (fadePosition = fade.animationSpec) != null) {
                        stateTransition = fadePosition;
                    } else {
                        stateTransition = SpringSpec.DEFAULT_FADE;
                    }
                } else if (transitionState.isTransitioningTo(state, EnterExitState.PostExit)) {
                    EnterExitData tint = owner.exit;

                    EnterExitTransition transition = tint.values;
                    Fade fade = transition.fade;

                    if (fade != null && (fadePosition = fade.animationSpec) != null) {
                        stateTransition = fadePosition;
                    } else {
                        stateTransition = SpringSpec.DEFAULT_FADE;
                    }
                } else {
                    stateTransition = SpringSpec.DEFAULT_FADE;
                }

                return stateTransition;
            }
        }
    }
}
