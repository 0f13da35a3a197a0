package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/**
 * Any change, for any uri, emits a single Unit; selfChange and uri are ignored.
 */
public final class ContentChangeObserver extends ContentObserver {
    public final SuspendSource emitter;

    public ContentChangeObserver(final SuspendSource emitter, final Handler handler) {
        this.emitter = emitter;
        super(handler);
    }

    @Override
    public final void onChange(final boolean selfChange, final Uri uri) {
        this.emitter.emit(UnitValue.INSTANCE);
    }
}
