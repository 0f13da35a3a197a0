// Stands in for Media3 ParserException: input that does not parse.
package unnamed;

import java.io.IOException;

public final class RequestException extends IOException {
    public RequestException(String message) {
        super(message);
    }
}
