package unnamed;

import androidx.compose.runtime.MutableFloatState;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The root content's number setters: kind 3 keeps a float (the volume level), kind 4 an int level.
 * The browse tree's: kind 22 settles a loadFuture's future when its job is cancelled or fails
 * outside the action; kind 0 (favoritesStore) hands each snapshot's stations to the service.
 */
public final class UiEvent implements Function1<Object, Unit> {
    public final byte kind;
    public Object target;
    public ResultFuture future;
    public omnibeat.app.playback.PlaybackService service;

    public UiEvent(int kind) {
        this.kind = (byte) kind;
    }

    public final void update(List<Station> stations) {
        service.tracks = stations;
    }

    @Override
    public final Unit invoke(Object value) {
        if (kind == 22) {
            if (value instanceof CancellationException) {
                future.cancel(false);
            } else if (value != null) {
                future.setException((Throwable) value);
            }
        } else if (kind == 3) {
            ((MutableFloatState) target).setFloatValue(((Number) value).floatValue());
        } else {
            ((IntWrapper) target).setIntValue(((Number) value).intValue());
        }
        return Unit.INSTANCE;
    }
}
