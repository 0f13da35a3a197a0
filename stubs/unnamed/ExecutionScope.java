// Stands in for Compose's ComposableLambdaImpl.
package unnamed;

import java.util.HashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda in a restart group of its own, whose callers compose again when a new
 * block replaces the old one.
 */
public final class ExecutionScope implements ComposableLambda, ResultInvoker, ContentFunction, ComposableSlot, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public Object block;
    private final HashSet<RestartScope> scopes = new HashSet<>();

    public ExecutionScope(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    /** The lambda remembered at this slot, given the current block. */
    public static ExecutionScope remember(int key, Object block, Event composer) {
        Object value = composer.rememberedValue();
        if (value == Composables.EMPTY) {
            value = new ExecutionScope(key, block, true);
            composer.updateRememberedValue(value);
        } else {
            ((ExecutionScope) value).update(block);
        }
        return (ExecutionScope) value;
    }

    public void update(Object newBlock) {
        if (newBlock != block) {
            block = newBlock;
            for (RestartScope s : scopes) s.invalidate();
            scopes.clear();
        }
    }

    private Event start(Object composer) {
        Event c = (Event) composer;
        c.startRestartGroup(key);
        scopes.add(c.currentScope());
        return c;
    }

    /** The caller's flags, plus whether this lambda changed, in the bits after its parameters'. */
    private int flags(Event c, Object changed, int parameters) {
        return (Integer) changed | (c.changed(this) ? 2 : 1) << (parameters * 3 + 1);
    }

    /** invoke, under the name some callers use. */
    public Object compose(Event composer, int changed) {
        return invoke(composer, changed);
    }

    /** Composes the lambda with one argument (a content scope). */
    public void run(Object scope, Event composer, int changed) {
        invoke(scope, composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Event c = start(composer);
        Object result = ((Function2) block).invoke(c, flags(c, changed, 0));
        c.endRestartGroup().updateBlock = (nc, f) -> invoke(nc, RestartScope.updateChangedFlags((Integer) changed) | 1);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        Event c = start(composer);
        Object result = ((Function3) block).invoke(p1, c, flags(c, changed, 1));
        c.endRestartGroup().updateBlock = (nc, f) -> invoke(p1, nc, RestartScope.updateChangedFlags((Integer) changed) | 1);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Event c = start(composer);
        Object result = ((Function4) block).invoke(p1, p2, c, flags(c, changed, 2));
        c.endRestartGroup().updateBlock = (nc, f) -> invoke(p1, p2, nc, RestartScope.updateChangedFlags((Integer) changed) | 1);
        return result;
    }
}
