// Stands in for the support library's PlaybackStateCompat.
package android.support.v4.media.session;

import android.os.Bundle;
import android.os.Parcelable;
import java.util.List;
import unnamed.CustomActionData;

public final class PlaybackStateCompat {
    public int mState;
    public long mPosition;
    public float mSpeed;
    public long mUpdateTime;
    public long mBufferedPosition;
    public long mActions;
    public CharSequence mErrorMessage;
    public List mCustomActions;
    public long mActiveItemId;
    public Bundle mExtras;
    public int mErrorCode;

    /** Its actions have the layout of CustomActionData and are read as that. */
    public static final class CustomAction {
        public static final Parcelable.Creator<CustomActionData> CREATOR = CustomActionData.CREATOR;
    }
}
