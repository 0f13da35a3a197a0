// Stands in for Compose UI's FontWeight: NORMAL (400) and the onboarding title's SemiBold (EMPHASIS, 600).
package unnamed;

public final class TextWeight {
    public static final TextWeight NORMAL = new TextWeight(400);
    public static final TextWeight EMPHASIS = new TextWeight(600);

    public final int weight;

    public TextWeight(int weight) {
        this.weight = weight;
    }
}
