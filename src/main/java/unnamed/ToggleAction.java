package unnamed;

import android.content.pm.PackageManager;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** A settings switch (J16): shows the new value at once and stores it in its flag; tag picks the flag. */
public final class ToggleAction implements Function1 {
    /** The store's flag number by tag, in the order the settings page lists its switches. */
    private static final byte[] FLAGS = {1, 3, 5, 12, 6, 7, 8, 9, 10, 11, 13};

    public final byte tag;
    public CoroutineScope store;
    public ObservableState option;
    public PlaylistStorage dispatcher;

    public ToggleAction(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object enabled) {
        ((MutableState) option).setValue(enabled);
        if (tag == 11) {
            // The last switch shows the media-button state, seeded from the receiver's component
            // state: it is kept there, not in a flag (flag 14 is the pending autoplay).
            int state = (Boolean) enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            dispatcher.getContext().getPackageManager().setComponentEnabledSetting(dispatcher.getMediaButtonComponent(), state, PackageManager.DONT_KILL_APP);
            return Unit.INSTANCE;
        }
        BuildersKt.launch(store, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingWrite(dispatcher, enabled, FLAGS[tag]));
        return Unit.INSTANCE;
    }
}
