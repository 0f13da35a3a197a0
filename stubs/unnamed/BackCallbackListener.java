// Stands in for the OnBackInvokedCallback that activity's back input registers with the window.
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackListener implements OnBackInvokedCallback {
    public BackCallbackBase toggle;

    @Override
    public void onBackInvoked() {
        toggle.onBackCompleted.run();
    }
}
