// Stands in for Media3 SeekMap: the seek points around a time.
package unnamed;

public interface SeekMap {
    SeekPoints getSeekPoints(long timeUs);
}
