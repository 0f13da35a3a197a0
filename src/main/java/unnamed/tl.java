package unnamed;

import kotlin.Unit;

/**
 * Onboarding text with three gestures (kind 1 the Controls page): g32's tap (k, l) and tap again
 * (m, n), then press and hold (o, p), each gesture in bold before its suffix, one a line.
 */
public final class tl extends g32 {
    public String o, p;

    public tl(byte kind) {
        super(kind);
    }

    @Override
    public Object invoke(Object builder) {
        id text = (id) builder;
        super.invoke(text);
        text.c("\n");
        OnboardingScreens.appendStyled(text, o);
        text.c(p);
        return Unit.INSTANCE;
    }
}
