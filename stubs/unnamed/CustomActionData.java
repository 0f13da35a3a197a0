// Stands in for PlaybackStateCompat.CustomAction (and Media3's legacy copy): an action a session offers.
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public final class CustomActionData {
    public static final Parcelable.Creator<CustomActionData> CREATOR = new ParcelCreatorByType((byte) 22);

    public String action;
    public CharSequence name;
    public int iconResId;
    public Bundle extras;
}
