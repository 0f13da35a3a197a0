// Stands in for Media3's the playlist's server control attributes, which MediaPlaylist carries through its copies unread.
package unnamed;

public final class ServerControl {
}
