// Stands in for AndroidX Activity's ActivityResult: a result code and the intent that came back.
package unnamed;

import android.content.Intent;

public final class IntentResult {
    public final Intent data;
    public final int resultCode;

    public IntentResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}
