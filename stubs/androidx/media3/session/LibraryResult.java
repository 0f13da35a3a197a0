// Stands in for Media3's LibraryResult: a result code and the value a library session answers with.
package androidx.media3.session;

import android.os.Bundle;

public final class LibraryResult<V> {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_ERROR_BAD_VALUE = -3;
    public static final int RESULT_ERROR_NOT_SUPPORTED = -6;

    public final int resultCode;
    /** Null for an error. */
    public final V value;
    public final Bundle extras;

    public LibraryResult(int resultCode, V value, Bundle extras) {
        this.resultCode = resultCode;
        this.value = value;
        this.extras = extras;
    }

    public static <V> LibraryResult<V> ofValue(V value) {
        return new LibraryResult<>(RESULT_SUCCESS, value, Bundle.EMPTY);
    }

    public static <V> LibraryResult<V> ofError(int errorCode) {
        return new LibraryResult<>(errorCode, null, Bundle.EMPTY);
    }
}
