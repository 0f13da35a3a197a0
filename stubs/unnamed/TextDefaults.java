// Stands in for Compose UI's Color.Unspecified: the text takes the colour of its style.
package unnamed;

public final class TextDefaults {
    public static final long COLOR = 16L;
}
