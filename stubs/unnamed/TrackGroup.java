// Stands in for the Media3 track type that PlayerSettings only names (its two format fields).
package unnamed;

public final class TrackGroup {
}
