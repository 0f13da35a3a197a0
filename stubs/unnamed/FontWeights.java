// Stands in for Compose UI's FontWeight.Medium.
package unnamed;

public final class FontWeights {
    public static final Integer medium = 500;
}
