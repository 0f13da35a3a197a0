// Stands in for Media3 DataSourceInputStream: j = the source, k = its spec, m = opened.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class DataSourceInputStream extends InputStream {
    public final g30 j;
    public final DataSpec k;
    public boolean m;
    public boolean closed;

    public DataSourceInputStream(g30 source, DataSpec spec) {
        this.j = source;
        this.k = spec;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xFF;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (!m) {
            j.i(k);
            m = true;
        }
        return j.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (!closed) {
            j.close();
            closed = true;
        }
    }
}
