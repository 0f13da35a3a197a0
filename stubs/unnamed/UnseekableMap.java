// Stands in for Media3 SeekMap.Unseekable: every seek goes back to the start of the stream.
package unnamed;

public final class UnseekableMap implements SeekMap {
    public final long durationUs;

    public UnseekableMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        SeekPoints points = new SeekPoints();
        points.first = points.second = new SeekPoint(0, 0);
        return points;
    }
}
