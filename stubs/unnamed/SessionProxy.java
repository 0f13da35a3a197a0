// Stands in for Media3's IMediaSession.Stub.Proxy: connects to a session in another process over its binder.
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SessionProxy implements SessionInterface {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void connect(ControllerStub caller, int seq, Bundle connectionRequest) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(caller);
            data.writeInt(seq);
            // The bundle goes in through writeBundle with no presence int before it, unlike the
            // AIDL-generated Media3 proxy, which writes one.
            data.writeBundle(connectionRequest);
            binder.transact(TRANSACTION_CONNECT, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
