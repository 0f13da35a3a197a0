// Stands in for a Media3 manifest track (Representation), which MediaPlaylist copies unread.
package unnamed;

public final class Item {
}
