/*
 * Mutable per-track record of format, decoder, position and end-of-stream flag.
 */
package unnamed;

public final class TrackEntry {

    public TrackFormat format;

    public DrawItem decoder;

    public long position;

    public boolean endOfStream;
}
