// Stands in for Media3's HandlerWrapper.Message: a message that is let go once sent.
package unnamed;

import android.os.Message;

public final class MessageWrapper {
    public Message message;

    /** The handler owns a sent message, so the wrapper only drops it. */
    public void recycle() {
        message = null;
    }
}
