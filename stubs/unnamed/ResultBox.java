// Stands in for Kotlin's Result.exceptionOrNull on a boxed outcome (Kotlin's own failure box or FailureResult).
package unnamed;

import kotlin.Result;

public final class ResultBox {
    public static Throwable exceptionOrNull(Object outcome) {
        if (outcome instanceof FailureResult failure) {
            return failure.exception;
        }
        return outcome instanceof Result.Failure failure ? failure.exception : null;
    }
}
