// Stands in for Media3's SntpClient.InitializationCallback.
package unnamed;

import java.io.IOException;

public interface InitCallback {
    void onInitialized();

    void fail(IOException error);
}
