// Stands in for DataStore's UncloseableOutputStream: the serializer writes through it, and closing it leaves the file open.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputSink extends OutputStream {
    public OutputStream output;

    @Override
    public void write(int b) throws IOException {
        output.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        output.write(b, off, len);
    }

    @Override
    public void close() throws IOException {
        // the writer syncs and closes the file itself
        output.flush();
    }
}
