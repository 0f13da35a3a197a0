// Stands in for AndroidX Activity's IntentSenderRequest: an intent sender to start for a result.
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class PendingIntentRequest {
    public IntentSender sender;
    public Intent intent;
    public int requestCode;
    public int flags;
}
