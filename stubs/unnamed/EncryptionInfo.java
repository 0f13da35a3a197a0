// Stands in for Media3's the playlist's encryption attributes, which MediaPlaylist carries through its copies unread.
package unnamed;

public final class EncryptionInfo {
}
