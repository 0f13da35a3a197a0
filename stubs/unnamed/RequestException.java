// Stands in for Media3 ParserException: input that does not parse.
package unnamed;

import java.io.IOException;

public final class RequestException extends IOException {
    public RequestException(String message) {
        super(message);
    }

    /** Malformed container data, with the cause if there is one. */
    public static RequestException create(String message, Throwable cause) {
        RequestException e = new RequestException(message);
        e.initCause(cause);
        return e;
    }
}
