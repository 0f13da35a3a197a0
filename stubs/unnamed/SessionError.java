// Stands in for Media3's DrmSession.DrmSessionException.
package unnamed;

import java.io.IOException;

public final class SessionError extends IOException {
    public final int errorCode;

    public SessionError(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
