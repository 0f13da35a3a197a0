// Stands in for what a Media3 PlaybackSource returns from a seek; its callers only pass it on.
package unnamed;

public final class SeekResult {
}
