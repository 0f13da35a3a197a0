// Stands in for Media3 Extractor: recognises a container and reads it into an output's tracks.
package unnamed;

import java.io.IOException;

public interface StreamExtractor {
    boolean sniff(InputSource input) throws IOException;

    void init(TrackSink output);

    /** Reads some input; 0 to go on, -1 at the end. */
    int read(InputSource input, SeekPosition seekPosition) throws IOException;

    void seek(long position, long timeUs);

    void release();
}
