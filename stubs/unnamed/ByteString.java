// Stands in for protobuf-lite's ByteString: an immutable run of bytes.
package unnamed;

public final class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    /** The byte at index. */
    public byte a(int index) {
        return bytes[index];
    }
}
