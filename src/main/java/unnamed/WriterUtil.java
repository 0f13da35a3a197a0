package unnamed;

/** A section title in bold, as the onboarding text writes its gestures. */
public final class WriterUtil {
    public static final void appendStyled(TextWriter writer, String text) {
        OnboardingScreens.appendStyled(writer, text);
    }
}
