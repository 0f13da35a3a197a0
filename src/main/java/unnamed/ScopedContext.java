package unnamed;

/**
 * Adds nothing to CallbackContext and only passes the callback on.
 */
public final class ScopedContext extends CallbackContext {
    public ScopedContext(BooleanCallback callback) {
        super(callback);
    }
}
