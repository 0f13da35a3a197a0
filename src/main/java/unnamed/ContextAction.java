package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.media3.session.MediaButtonReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 5, the settings page's media-button switch: enables or disables the media-button receiver. */
public final class ContextAction implements Function1 {
    public final byte kind;
    public Context context;

    public ContextAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object enabled) {
        int state = (Boolean) enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, MediaButtonReceiver.class), state, PackageManager.DONT_KILL_APP);
        return Unit.INSTANCE;
    }
}
