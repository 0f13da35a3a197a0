// Stands in for the scaffold's onConsumedWindowInsetsChanged block (kind 0): the content's insets are the scaffold's less those consumed above.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsetsUpdateLambda implements Function1 {
    public final byte kind;
    public InsetsStateHolder holder;
    public InsetsSpec insets;

    public InsetsUpdateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object consumed) {
        holder.state.setValue(new CombinedInsets(insets, (InsetsSpec) consumed, true));
        return Unit.INSTANCE;
    }
}
