package unnamed;

import android.content.Context;
import android.content.res.Resources;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 1, the settings page's third switch: flips its option and stores it in the store's
 * flag 4 (FlagUpdateTask kind 3), which the fifth switch (FlagUpdateContinuation kind 2) writes too.
 * What it does with the station list, the directory and the message host is not visible; they are
 * held as the screen body hands them over.
 */
public final class ContextToggleAction implements Function0 {
    public final byte kind;
    public CoroutineScope store;
    public ObservableState option;
    public Context context;
    public Resources resources;
    public ObservableState items;
    public MessageHost messageHost;
    public PlaylistStorage dispatcher;

    public ContextToggleAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Boolean enabled = !(Boolean) option.getValue();
        ((MutableState) option).setValue(enabled);
        BuildersKt.launch(store, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagUpdateTask(dispatcher, enabled, null, (byte) 3));
        return Unit.INSTANCE;
    }
}
