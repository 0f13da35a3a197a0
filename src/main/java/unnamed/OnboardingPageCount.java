package unnamed;

import kotlin.jvm.functions.Function0;

/** The onboarding pager's page count: kind 0 counts the onboarding pages. */
public final class OnboardingPageCount implements Function0 {
    public final byte kind;

    public OnboardingPageCount(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return OnboardingScreens.onboardingPages.size();
    }
}
