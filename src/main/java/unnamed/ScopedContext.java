/*
 * CallbackContext subtype that only hands its callback to the parent constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScopedContext extends CallbackContext {
    public ScopedContext(Function0 callback) {
        super(callback);
    }
}
