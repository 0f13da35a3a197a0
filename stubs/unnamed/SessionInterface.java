// Stands in for Media3's IMediaSession binder interface, as far as a controller connects through it.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface SessionInterface extends IInterface {
    String DESCRIPTOR = "androidx.media3.session.IMediaSession";
    int TRANSACTION_CONNECT = 3002;

    void connect(ControllerStub caller, int seq, Bundle connectionRequest) throws RemoteException;
}
