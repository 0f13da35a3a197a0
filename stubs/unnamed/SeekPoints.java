// Stands in for Media3 SeekMap.SeekPoints: the points at or before and after a time (the same point when exact).
package unnamed;

public final class SeekPoints {
    public SeekPoint first;
    public SeekPoint second;
}
