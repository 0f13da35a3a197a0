// Stands in for Media3 DrmSessionManager: set to the player's looper, prepared and released with the source.
package unnamed;

import android.os.Looper;

public interface LoadControl {
    void setPlayer(Looper looper, PlayerKey playerKey);

    void prepare();

    void release();
}
