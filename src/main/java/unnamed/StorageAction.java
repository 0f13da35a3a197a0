package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Kind 0, the onboarding's theme-mode selector: stores the chosen mode, which the root content reads back. */
public final class StorageAction implements Function1 {
    public final byte kind;
    public CoroutineScope scope;
    public PlaylistStorage storage;

    public StorageAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object mode) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceTask(storage, mode, null, (byte) 21));
        return Unit.INSTANCE;
    }
}
