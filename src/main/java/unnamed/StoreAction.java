package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Kind 1, the settings page's theme-mode selector: stores the chosen mode, which the root content reads back. */
public final class StoreAction implements Function1 {
    public final byte kind;
    public CoroutineScope store;
    public PlaylistStorage dispatcher;

    public StoreAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object mode) {
        BuildersKt.launch(store, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceTask(dispatcher, mode, null, (byte) 21));
        return Unit.INSTANCE;
    }
}
