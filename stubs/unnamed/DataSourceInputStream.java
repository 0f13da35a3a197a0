// Stands in for Media3 DataSourceInputStream: reads a data source, opened for its spec on the first read.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class DataSourceInputStream extends InputStream {
    public final MediaDataSource dataSource;
    public final DataSpec dataSpec;
    public boolean opened;
    public boolean closed;

    public DataSourceInputStream(MediaDataSource source, DataSpec spec) {
        this.dataSource = source;
        this.dataSpec = spec;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xFF;
    }

    /**
     * Unlike Media3, which throws IllegalStateException here, this stub still reads from the data
     * source after close.
     */
    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (!opened) {
            dataSource.open(dataSpec);
            opened = true;
        }
        return dataSource.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (!closed) {
            dataSource.close();
            closed = true;
        }
    }
}
