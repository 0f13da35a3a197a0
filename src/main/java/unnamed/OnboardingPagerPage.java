package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Composable page lambdas: kind 1 is the onboarding pager's page (the instructions of that page); k is the pager. */
public final class OnboardingPagerPage implements Function4 {
    public final byte kind;
    public PagerState k;

    public OnboardingPagerPage(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object pagerScope, Object page, Object composer, Object changed) {
        OnboardingPage shown = (OnboardingPage) OnboardingScreens.onboardingPages.get((Integer) page);
        OnboardingScreens.OnboardingInstructions(shown, ThemeTokens.DEFAULT, (Event) composer, 0);
        return Unit.INSTANCE;
    }
}
