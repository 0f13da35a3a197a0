/*
 * deliver loads data for the given controller from the session's repository and, when a
 * ResultReceiver is set, forwards the future's outcome to it once the future completes.
 */
package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.lang.invoke.VarHandle;

public final class ResultDispatcher implements SessionCommand {

    public Bundle extras;
    public ResultReceiver resultReceiver;
    public SessionHolder session;

    @Override public final void deliver(MediaSession.ControllerInfo value) {
        var session = this.session;
        var extras = this.extras;
        var cb = this.resultReceiver;
        var repo = session.repository;
        // Fallback for missing extras; the result is not used
        Bundle ex = extras != null ? extras : Bundle.EMPTY;
        ListenableFuture future = repo.load(value);
        // Without a receiver the load still starts but its result goes nowhere.
        if (cb != null) {
            var forwarder = new ForwardingTask((byte) 28);
            forwarder.source = future;
            forwarder.target = cb;
            // The fence makes the forwarder's fields visible before the listener may run on the
            // completing thread.
            VarHandle.storeStoreFence();
            future.addListener(forwarder, MoreExecutors.directExecutor());
        }
    }
}
