package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** ScreenContent's name for a settings switch: FlagUpdateContinuation, tag its kind, under the body's field names. */
public final class ToggleAction implements Function1 {
    public final byte tag;
    public CoroutineScope store;
    public ObservableState option;
    public PlaylistStorage dispatcher;

    public ToggleAction(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object enabled) {
        FlagUpdateContinuation update = new FlagUpdateContinuation(tag);
        update.scope = store;
        update.state = (MutableState) option;
        update.source = dispatcher;
        return update.invoke(enabled);
    }
}
