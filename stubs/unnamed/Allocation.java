// Stands in for Media3's Allocation: a slice of a byte array handed out by an allocator.
package unnamed;

public final class Allocation {
    public byte[] data;
    public int offset;
}
