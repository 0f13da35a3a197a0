package unnamed;

/**
 * Coroutine context made of keyed elements that can be folded, looked up, removed and combined.
 */
public interface CoroutineContext {

    Object fold(ResultInvoker operation, Object initial);

    CoroutineContextElement get(CoroutineContextKey key);

    CoroutineContext minusKey(CoroutineContextKey key);

    CoroutineContext plus(CoroutineContext context);
}
