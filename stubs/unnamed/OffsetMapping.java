// Stands in for Compose UI's OffsetMapping as the context menu uses it: an offset in the shown text for an offset in the original.
package unnamed;

public interface OffsetMapping {
    int offsetAt(int offset);
}
