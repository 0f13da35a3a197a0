/*
 * Turns system back handling on and off by registering or unregistering one listener with an
 * OnBackInvokedDispatcher at a fixed priority, tracking the current state so repeated calls do
 * nothing.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import java.lang.invoke.VarHandle;

public final class BackCallbackToggle extends BackCallbackBase {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final BackCallbackListener callback;
    public boolean registered;

    public BackCallbackToggle(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        BackCallbackListener callback = new BackCallbackListener();
        callback.toggle = this;
        // Orders the listener's back-reference write before the listener is published through the
        // final callback field.
        VarHandle.storeStoreFence();
        this.callback = callback;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        BackCallbackListener cb = callback;
        OnBackInvokedDispatcher dispatcher = this.dispatcher;
        // Acts only on a change of state, so calling setEnabled(true) twice registers the listener
        // once.
        if (enabled && !registered) {
            dispatcher.registerOnBackInvokedCallback(priority, cb);
            registered = true;
        } else if (!enabled && registered) {
            dispatcher.unregisterOnBackInvokedCallback(cb);
            registered = false;
        }
    }
}
