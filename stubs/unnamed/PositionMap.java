// Stands in for Media3 SeekMap as the progressive source reads it: whether it seeks, and whether it is final.
package unnamed;

public interface PositionMap extends SeekMap {
    boolean isSeekable();

    boolean isComplete();
}
