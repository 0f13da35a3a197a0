// Stands in for the per-ad-group extra of Media3's AdPlaybackState; compared by identity.
package unnamed;

public final class AdExtra {
}
