// Stands in for Media3's FlushCommandQueueHandler (kind 20): the controller's handler for batched commands.
package unnamed;

import android.os.Handler;

public final class TaggedEnvelope {
    public final byte kind;
    public Object owner;
    public Handler handler;

    public TaggedEnvelope(byte kind) {
        this.kind = kind;
    }
}
