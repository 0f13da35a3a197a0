// Stands in for Media3's MediaControllerHolder: the controller's future, done once the controller is set and the session accepted it.
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class MainThreadHandler extends ResultFuture {
    public Handler handler;
    public ControllerImpl controller;
    public boolean accepted;

    public void setController(ControllerImpl controller) {
        this.controller = controller;
        completeIfReady();
    }

    public void onAccepted() {
        accepted = true;
        completeIfReady();
    }

    public void schedule(Runnable task, Executor executor) {
        addListener(task, executor);
    }

    private void completeIfReady() {
        if (controller != null && accepted) {
            set(controller);
        }
    }
}
