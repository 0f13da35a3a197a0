// Stands in for Media3's legacy-stub lambda that sends a finished custom command's result to the legacy ResultReceiver.
package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class ForwardingTask implements Runnable {
    public final byte kind;
    public ListenableFuture source;
    public ResultReceiver target;

    public ForwardingTask(byte kind) {
        this.kind = kind;
    }

    /** Sends the result's code and extras; a cancelled command counts as skipped, a failed one as an unknown error. */
    @Override
    public void run() {
        int code;
        Bundle extras = Bundle.EMPTY;
        try {
            SessionResult result = (SessionResult) Futures.getDone(source);
            code = result.resultCode;
            extras = result.extras;
        } catch (CancellationException e) {
            code = SessionResult.RESULT_INFO_SKIPPED;
        } catch (ExecutionException e) {
            code = SessionResult.RESULT_ERROR_UNKNOWN;
        }
        target.send(code, extras);
    }
}
