// Stands in for Compose foundation's text context-menu data holder: the callback it keeps.
package unnamed;

import kotlin.jvm.functions.Function0;

public class CallbackContext {
    public final Function0 callback;

    public CallbackContext(Function0 callback) {
        this.callback = callback;
    }
}
