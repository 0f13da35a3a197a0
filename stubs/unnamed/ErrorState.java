// Stands in for Media3's SessionError: an error a session tells its controllers, with a code (e.g. -3, bad value) and extras.
package unnamed;

import android.os.Bundle;

public final class ErrorState {
    public final String message;
    public final int code;
    public final Bundle extras;

    public ErrorState(String message, int code, Bundle extras) {
        this.message = message;
        this.code = code;
        this.extras = extras;
    }
}
