package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Onboarding text with two gestures (kind 0 the Manage page, 1 the Stream actions page): the tap
 * gesture (k) in bold with its suffix (l), then on a new line the hold gesture (m) with its suffix (n).
 */
public class GestureInstructionText implements Function1 {
    public final byte kind;
    public String k, l, m, n;

    public GestureInstructionText(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        AnnotatedStringBuilder text = (AnnotatedStringBuilder) builder;
        OnboardingScreens.appendStyled(text, k);
        text.c(l);
        text.c("\n");
        OnboardingScreens.appendStyled(text, m);
        text.c(n);
        return Unit.INSTANCE;
    }
}
