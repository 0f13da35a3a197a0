// Stands in for Compose UI's Constraints: the min and max width and height packed in a long.
package unnamed;

public final class Constraints {
    public final long packed;

    public Constraints(long packed) {
        this.packed = packed;
    }
}
