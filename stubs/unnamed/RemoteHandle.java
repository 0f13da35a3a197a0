// Stands in for a binder-backed handle whose release() can fail with RemoteException.
package unnamed;

import android.os.RemoteException;

public interface RemoteHandle {
    void release() throws RemoteException;
}
