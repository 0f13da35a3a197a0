// Stands in for Compose UI's ContentScale: Fit.
package unnamed;

public final class ContentScale {
    public static final ContentScale FIT = new ContentScale();
}
