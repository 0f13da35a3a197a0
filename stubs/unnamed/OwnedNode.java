// Stands in for a Compose UI modifier node that tracks its bounds: its layout node, the bounds it last got, and whether that work waits.
package unnamed;

public final class OwnedNode {
    public static final ByteWrapper OBSERVE_KEY = new ByteWrapper((byte) 0);

    public Theme owner;
    public Bounds pendingBounds;
    public Point pendingOffset;
    public boolean pending;
}
