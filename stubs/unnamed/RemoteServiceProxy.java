// Stands in for the support library's IResultReceiver.Stub.Proxy: sends a result over another process's binder.
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements RemoteServiceInterface {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void send(int resultCode, Bundle resultData) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(resultCode);
            // Here the bundle goes in through writeBundle; the support library's proxy writes a
            // null flag, then the bundle's own parcel form.
            data.writeBundle(resultData);
            binder.transact(RemoteServiceStub.code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
