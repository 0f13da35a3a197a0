// Stands in for Media3 TrackOutput: takes a track's format, its sample bytes and then each sample's metadata.
package unnamed;

public interface TrackOutput {
    void format(Format format);

    /** Appends up to length bytes read from reader; returns the count, or -1 at its end. */
    int readNoCommit(DataReader reader, int length, boolean allowEndOfInput);

    default int readSample(DataReader reader, int length, boolean allowEndOfInput) {
        return readNoCommit(reader, length, allowEndOfInput);
    }

    /** Appends length bytes from data; part tells which part of the sample they are. */
    void sampleData(ParsableByteArray data, int length, int part);

    default void writeBuffer(int length, ParsableByteArray data) {
        sampleData(data, length, 0);
    }

    /** Ends a sample of size bytes, written offset bytes before the latest data. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfo cryptoData);

    default void seek(long position) {
    }
}
