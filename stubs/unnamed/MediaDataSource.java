// Stands in for Media3's DataSource (the app's own DataSource names its station directory).
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public interface MediaDataSource {
    void addTransferListener(Stats listener);

    /** Opens the source for the spec; returns the length, or -1 when unknown. */
    long open(DataSpec spec) throws IOException;

    /** Reads up to length bytes; -1 at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    Map getResponseHeaders();

    Uri getUri();

    void close() throws IOException;
}
