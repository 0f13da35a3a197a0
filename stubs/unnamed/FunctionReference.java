// Stands in for a Kotlin bound function reference; kind 1 is TextContextMenuDataProvider::data.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Always calls the bound receiver's data(), whatever name is passed; a real Kotlin reference calls
 * the function it names.
 */
public final class FunctionReference extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((MenuDataSource) getBoundReceiver()).data();
    }
}
