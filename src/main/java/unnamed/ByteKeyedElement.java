/*
 * Acts as a coroutine context element that is also a context key. The byte `kind` decides which
 * key the element reports: kind 0 reports the shared `KEY`, and any other kind reports the element
 * itself. That key choice feeds the default `plus`, `minusKey` and `get` logic, which every kind
 * delegates to in the same way. `fold` hands the element to the operation once.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element.DefaultImpls;
import kotlin.jvm.functions.Function2;

public final class ByteKeyedElement implements CoroutineContext.Element, CoroutineContext.Key {
    /**
     * Chooses the key in `getKey`; the other methods run the same code whatever its value.
     */
    public final byte kind;

    public ByteKeyedElement(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        // For example, `DEFAULT` (kind 1) reports itself, so looking up `KEY` in a context holding
        // only `DEFAULT` finds nothing.
        switch (this.kind) {
            case 0:
                return KEY;
            default:
                return this;
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        switch (this.kind) {
            case 0:
                // The standard element merge; the branch on kind changes nothing here.
                return DefaultImpls.plus(this, context);
            default:
                return DefaultImpls.plus(this, context);
        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        switch (this.kind) {
            case 0:
                // Returns an empty context when `key` equals this element's reported key,
                // otherwise this element.
                return DefaultImpls.minusKey(this, key);
            default:
                return DefaultImpls.minusKey(this, key);
        }
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        switch (this.kind) {
            case 0:
                // A single element folds as one step: the operation is applied once to `initial`
                // and this element.
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        switch (this.kind) {
            case 0:
                // Returns this element only when `key` equals `getKey()`, so kind 0 answers to
                // `KEY` and other kinds answer only to themselves.
                return DefaultImpls.get(this, key);
            default:
                return DefaultImpls.get(this, key);
        }
    }

    /**
     * Uses kind 1, so it is its own key and does not collide with elements keyed by `KEY`.
     */
    public static final ByteKeyedElement DEFAULT = new ByteKeyedElement((byte) 1);

    public static final TaggedKey KEY = new TaggedKey((byte) 24);
}
