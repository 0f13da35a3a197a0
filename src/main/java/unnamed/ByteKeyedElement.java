package unnamed;

/**
 * One class serves as several context elements selected by kind. Every kind except 0 acts as its
 * own key.
 */
public final class ByteKeyedElement implements ContextElement, ContextKey {
    public final byte kind;

    public ByteKeyedElement(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final ContextKey getKey() {
        // All kind-0 instances report the shared KEY. Any other kind is keyed by this instance
        // itself.
        switch (this.kind) {
            case 0:
                return KEY;
            default:
                return this;
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Both branches behave the same here and in the methods below, whatever the kind.
        switch (this.kind) {
            case 0:
                return Box.plus(this, context);
            default:
                return Box.plus(this, context);
        }
    }

    @Override
    public final ContextElement minusKey(ContextKey key) {
        switch (this.kind) {
            case 0:
                return Box.minusKey(this, key);
            default:
                return Box.minusKey(this, key);
        }
    }

    @Override
    public final Object fold(ResultInvoker operation, Object initial) {
        switch (this.kind) {
            case 0:
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final CoroutineContext get(ContextKey key) {
        switch (this.kind) {
            case 0:
                return Box.get(this, key);
            default:
                return Box.get(this, key);
        }
    }

    /**
     * DEFAULT uses kind 1, so its key is itself rather than KEY.
     */
    public static final ByteKeyedElement DEFAULT = new ByteKeyedElement((byte) 1);

    public static final TaggedKey KEY = new TaggedKey((byte) 24);
}
