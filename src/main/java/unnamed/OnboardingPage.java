package unnamed;

/** One onboarding page: its title, which instructions it shows, and its illustration. */
public final class OnboardingPage {
    public final int titleRes;
    public final OnboardingPageType type;
    public final int imageRes;

    public OnboardingPage(int titleRes, OnboardingPageType type, int imageRes) {
        this.titleRes = titleRes;
        this.type = type;
        this.imageRes = imageRes;
    }
}
