// Stands in for the reorderable item's effect: an enabled item's key joins the state's reorderable keys, a disabled one leaves.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionEffect implements Function2 {
    public final boolean enabled;
    public final SectionState state;
    public final Object key;

    public SectionEffect(boolean enabled, SectionState state, Object key, kotlin.coroutines.Continuation continuation) {
        this.enabled = enabled;
        this.state = state;
        this.key = key;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (enabled) {
            state.activeSet.add(key);
        } else {
            state.activeSet.remove(key);
        }
        return Unit.INSTANCE;
    }
}
