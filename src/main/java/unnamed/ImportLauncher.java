package unnamed;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** Starts a settings action from a screen: busy while it runs, then its message, or the failure in the error state. */
public final class ImportLauncher {
    public static void launchWithMessage(CoroutineScope scope, MutableState busy, Context context, Resources resources,
            MutableState error, int messageId, Function1 action) {
        busy.setValue(true);
        // ArtworkActionTask label 4 runs the action, shows the message and clears busy on every path
        CoroutineUtils.launch(scope, null, new ArtworkActionTask(action, messageId, context, resources, error, busy, null), 3);
    }
}
