/*
 * Applies a new integer setting in two steps: the held level changes at once so the screen shows
 * it, then a coroutine launched in the store scope persists it through setIntSetting.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** The settings page's one number setting: shows it at once and stores it. */
public final class LevelAction implements Function1 {
    public final byte kind;
    public CoroutineScope store;
    public IntWrapper level;
    public PlaylistStorage dispatcher;

    public LevelAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        level.setIntValue((Integer) value);
        // The write is not awaited; invoke returns before it finishes.
        BuildersKt.launch(store, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> dispatcher.setIntSetting((Integer) value, cont));
        return Unit.INSTANCE;
    }
}
