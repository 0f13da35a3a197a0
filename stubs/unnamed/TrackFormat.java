// Stands in for the Media3 format type that TrackEntry only names (a per-track field no caller reads).
package unnamed;

public final class TrackFormat {
}
