/*
 * A CancellationException that carries an integer code and the parent Job; its constructor sets no
 * message and no cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class ScopeCancellationException extends CancellationException {
    public final int code;
    public final Job parent;

    public ScopeCancellationException(int code, Job parent) {
        this.code = code;
        this.parent = parent;
    }
}
