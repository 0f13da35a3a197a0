package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * Kind 24, the settings page's second switch: shows the new value at once and stores it in
 * the store's flag 1 (FlagUpdateTask kind 0, which FlagUpdateContinuation's default kind launches;
 * its kinds 0-11 write flags 2-13). It holds no screen scope, so the write runs in the global scope.
 */
public final class OptionAction implements Function1 {
    public final byte kind;
    public PlaylistStorage dispatcher;
    public ReadableState option;

    public OptionAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object enabled) {
        ((MutableState) option).setValue(enabled);
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagUpdateTask(dispatcher, (Boolean) enabled, null, (byte) 0));
        return Unit.INSTANCE;
    }
}
