// Stands in for the support library's IResultReceiver.Stub constants.
package unnamed;

import android.os.IBinder;

public final class RemoteServiceStub {
    /** The transaction that carries send(resultCode, resultData). */
    public static final int code = IBinder.FIRST_CALL_TRANSACTION;
}
