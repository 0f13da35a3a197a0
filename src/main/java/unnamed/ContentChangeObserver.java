/*
 * Turns each content change into a `Unit` emission on a shared flow, with callbacks arriving on
 * the given handler.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ContentChangeObserver extends ContentObserver {
    public final MutableSharedFlow emitter;

    public ContentChangeObserver(final MutableSharedFlow emitter, final Handler handler) {
        super(handler);
        this.emitter = emitter;
    }

    @Override
    public final void onChange(final boolean selfChange, final Uri uri) {
        // The URI and `selfChange` are not passed on, and `tryEmit`'s boolean result is ignored.
        this.emitter.tryEmit(Unit.INSTANCE);
    }
}
