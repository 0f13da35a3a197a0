// Stands in for Kotlin's Result.Failure, which Kotlin code can't name: a failed outcome holding its exception.
package unnamed;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
