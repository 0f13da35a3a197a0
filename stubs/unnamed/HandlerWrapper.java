// Stands in for Media3's HandlerWrapper: a handler whose messages are handed out wrapped.
package unnamed;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public MessageWrapper obtainMessage(int what) {
        MessageWrapper wrapper = new MessageWrapper();
        wrapper.message = handler.obtainMessage(what);
        return wrapper;
    }
}
