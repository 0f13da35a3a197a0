// Stands in for the callback of Media3's FlushCommandQueueHandler (kind 1); the stand-in controller batches no commands.
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class CallbackBridge implements Handler.Callback {
    public final byte kind;
    public TaggedEnvelope envelope;

    public CallbackBridge(byte kind) {
        this.kind = kind;
    }

    /** Nothing is queued to flush, so the message is left to the handler. */
    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
