// Stands in for Compose foundation's PlatformOptimizedCancellationException: a cancellation signal without a stack trace.
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class PlatformOptimizedCancellationException extends CancellationException {
    public PlatformOptimizedCancellationException(String message) {
        super(message);
    }

    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
