// Stands in for a Media3 track output that keeps what it is given: the format, the bytes and each sample's time, flags and size.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class BaseSink implements TrackOutput {
    public final int id;
    public final int type;
    public Format format;
    public final ByteArrayOutputStream data = new ByteArrayOutputStream();
    public final ArrayList<long[]> samples = new ArrayList<>();

    public BaseSink(int id, int type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public void format(Format format) {
        this.format = format;
    }

    @Override
    public int readNoCommit(DataReader reader, int length, boolean allowEndOfInput) {
        byte[] buffer = new byte[length];
        int count = reader.read(buffer, 0, length);
        if (count == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new IllegalStateException("end of input");
        }
        data.write(buffer, 0, count);
        return count;
    }

    @Override
    public void sampleData(ParsableByteArray source, int length, int part) {
        data.write(source.data, source.position, length);
        source.skipBytes(length);
    }

    /** Records {timeUs, flags, size, start offset in data}. */
    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfo cryptoData) {
        samples.add(new long[] {timeUs, flags, size, data.size() - offset - size});
    }
}
