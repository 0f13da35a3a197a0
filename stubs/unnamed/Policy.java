// Stands in for Media3's MediaItem.RequestMetadata: what a controller asked with, e.g. a voice search.
package unnamed;

public final class Policy {
    public static final Policy DEFAULT = new Policy(null);

    /** The search query of a voice request, else null. */
    public final String query;

    public Policy(String query) {
        this.query = query;
    }
}
