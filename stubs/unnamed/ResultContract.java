// Stands in for AndroidX Activity's ActivityResultContract: the intent an input starts, and the output read from its result.
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class ResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent data);
}
