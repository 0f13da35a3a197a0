// Stands in for the coroutine-context key objects, one merged class told apart by a kind byte.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class TaggedKey implements CoroutineContext.Key {
    public final byte kind;

    public TaggedKey(byte kind) {
        this.kind = kind;
    }
}
