// Stands in for Media3 ProgressiveMediaPeriod.TrackState: what a period knows of one of its tracks.
package unnamed;

public final class TrackState {
}
