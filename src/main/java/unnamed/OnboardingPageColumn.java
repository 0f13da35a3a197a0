/*
 * Lays out one onboarding page from top to bottom: the page's image at a fixed 220 size, then its
 * title from string resources, then the prepared instructions text in l.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Column content lambdas: kind 0 is an onboarding page (k): its illustration, title and instructions (l). */
public final class OnboardingPageColumn implements Function3 {
    public final byte kind;
    public OnboardingPage k;
    public AnnotatedString l;

    public OnboardingPageColumn(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        Event c = (Event) composer;
        OnboardingScreens.StepCounter(k.imageRes, ThemeTokens.DEFAULT, 220.0F, c, 0);
        // An empty argument array means the title string takes no format arguments.
        TextElement.text(StringResources.stringResource(k.titleRes, new Object[0], c), ThemeTokens.DEFAULT, c);
        TextElement.text(l, ThemeTokens.DEFAULT, c);
        return Unit.INSTANCE;
    }
}
