/*
 * SeekMap wrapper that takes both seek points from delegate2 and shifts their byte positions by
 * the startOffset held in offsetSource, leaving the times unchanged. Every other behaviour comes
 * from ForwardingSeekMap over primary.
 */
package unnamed;

public final class OffsetSeekMap extends ForwardingSeekMap {
    public final StartOffsetHolder offsetSource;
    public final SeekMap delegate2;

    /**
     * primary backs the forwarded methods, while delegate is the only source for getSeekPoints.
     */
    public OffsetSeekMap(StartOffsetHolder offset, SeekMap primary, SeekMap delegate) {
        super(primary);
        this.offsetSource = offset;
        this.delegate2 = delegate;
    }

    @Override
    public final SeekPoints getSeekPoints(long l) {
        SeekPoints points = this.delegate2.getSeekPoints(l);
        SeekPoint first = points.first;
        long timeUs = first.timeUs;
        long position = first.position;
        // Read on every call, so a later change to startOffset applies to the next lookup.
        // Example: the point (2000000 us, 4096) with an offset of 100 becomes (2000000 us, 4196),
        // and the second point shifts the same way.
        long byteOffset = this.offsetSource.startOffset;
        SeekPoint seekPoint = new SeekPoint(timeUs, position += byteOffset);
        SeekPoint second = points.second;
        timeUs = second.timeUs;
        position = second.position + byteOffset;
        SeekPoint seekPoint2 = new SeekPoint(timeUs, position);
        SeekPoints seekPoints = new SeekPoints();
        seekPoints.first = seekPoint;
        seekPoints.second = seekPoint2;
        return seekPoints;
    }
}
