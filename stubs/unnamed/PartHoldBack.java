// Stands in for Media3's the playlist's part hold-back attributes, which MediaPlaylist carries through its copies unread.
package unnamed;

public final class PartHoldBack {
}
