package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Kind 4, a page turned to on the pager: its source becomes the current and the last page, and is stored (J3). */
public final class SelectionCallback implements Function1 {
    public final byte kind;
    public List sources;
    public MutableState currentSource;
    public CoroutineScope scope;
    public MutableState targetSource;
    public PlaylistStorage storage;

    public SelectionCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object page) {
        Object tab = sources.get((Integer) page);
        currentSource.setValue(tab);
        targetSource.setValue(tab);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceTask(storage, tab, null, (byte) 19));
        return Unit.INSTANCE;
    }
}
