package unnamed;

/** The onboarding pages, in the order they are shown. */
public enum OnboardingPageType {
    Build, Organize, Manage, Controls, StreamActions
}
