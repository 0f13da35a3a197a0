// Stands in for Media3's MediaControllerStub (IMediaController.Stub): the binder a session answers a controller through.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.lang.ref.WeakReference;

public final class ControllerStub extends Binder implements IInterface {
    public WeakReference<ControllerBuilder> controllerRef;
    public int controllerId;

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Passes the acceptance to the controller's thread, unless the controller is gone. */
    public void onConnected(int seq, PlayerSnapshot player) {
        ControllerBuilder builder = controllerRef.get();
        if (builder != null) {
            builder.applicationHandler.post(() -> builder.onConnected(player));
        }
    }
}
