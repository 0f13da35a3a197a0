// Stands in for Media3 DataSource under its shrunk name: q = addTransferListener, i = open, g = getResponseHeaders, m = getUri.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public interface g30 {
    void q(Stats listener);

    /** Opens the source for the spec; returns the length, or -1 when unknown. */
    long i(DataSpec spec) throws IOException;

    /** Reads up to length bytes; -1 at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    Map g();

    Uri m();

    void close() throws IOException;
}
