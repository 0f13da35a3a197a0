// Stands in for Media3 PositionHolder: where an extractor asks to read from next.
package unnamed;

public final class SeekPosition {
    public long position;
}
