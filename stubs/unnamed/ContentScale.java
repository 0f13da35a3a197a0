// Stands in for Compose UI's ContentScale: Fit (c).
package unnamed;

public final class ContentScale {
    public static final ContentScale c = new ContentScale();
}
