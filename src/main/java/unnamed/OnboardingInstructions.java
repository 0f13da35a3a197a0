package unnamed;

/** The onboarding page's illustration: the image, square at the given size in dp. */
public final class OnboardingInstructions {
    public static void illustration(int image, String contentDescription, float size, Event composer, int changed) {
        Boxes.layout(null, SizeModifiers.size(ThemeTokens.DEFAULT, size).then(new ModifierData("painter", image)), composer, null);
    }
}
