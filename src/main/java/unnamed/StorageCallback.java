package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Kind 28, the onboarding's finish: stores that it is finished, so the library shows now and on the next start. */
public final class StorageCallback implements Function0 {
    public final byte kind;
    public CoroutineScope scope;
    public PlaylistStorage storage;

    public StorageCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceTask(storage, Boolean.TRUE, null, (byte) 20));
        return Unit.INSTANCE;
    }
}
