// Stands in for Media3's legacy PlaybackStateCompat copy.
package unnamed;

import android.os.Bundle;
import java.util.List;

/**
 * Plain mutable fields, unlike PlaybackStateCompat's immutable Builder-made object.
 */
public final class PlaybackStateData {
    public int state;
    public long position;
    public float playbackSpeed;
    public long lastPositionUpdateTime;
    public long bufferedPosition;
    public long actions;
    public CharSequence errorMessage;
    public List<CustomActionData> customActions;
    public long activeQueueItemId;
    public Bundle extras;
    public int errorCode;
}
