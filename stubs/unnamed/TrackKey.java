// Stands in for Media3 ProgressiveMediaPeriod.TrackId: the id of one of a period's sample queues.
package unnamed;

public final class TrackKey {
}
