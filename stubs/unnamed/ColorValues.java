// Stands in for Compose's Color.Unspecified: the packed colour that means no colour.
package unnamed;

public final class ColorValues {
    public static final long UNSPECIFIED = 16L;
}
