package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Onboarding text with three gestures (kind 1 the Controls page): tap (k, l), tap again (m, n) and
 * press and hold (o, p), each gesture in bold before its suffix, one a line.
 */
public final class tl implements Function1 {
    public final byte kind;
    public String k, l, m, n, o, p;

    public tl(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        id text = (id) builder;
        OnboardingScreens.appendStyled(text, k);
        text.c(l);
        text.c("\n");
        OnboardingScreens.appendStyled(text, m);
        text.c(n);
        text.c("\n");
        OnboardingScreens.appendStyled(text, o);
        text.c(p);
        return Unit.INSTANCE;
    }
}
