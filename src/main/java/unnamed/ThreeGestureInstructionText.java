package unnamed;

import kotlin.Unit;

/**
 * Onboarding text with three gestures (kind 1 the Controls page): GestureInstructionText's tap (k, l) and tap again
 * (m, n), then press and hold (o, p), each gesture in bold before its suffix, one a line.
 */
public final class ThreeGestureInstructionText extends GestureInstructionText {
    public String o, p;

    public ThreeGestureInstructionText(byte kind) {
        super(kind);
    }

    @Override
    public Object invoke(Object builder) {
        AnnotatedStringBuilder text = (AnnotatedStringBuilder) builder;
        super.invoke(text);
        text.c("\n");
        OnboardingScreens.appendStyled(text, o);
        text.c(p);
        return Unit.INSTANCE;
    }
}
