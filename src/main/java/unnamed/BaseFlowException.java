/*
 * Abstract checked exception base whose three constructors pass a message, a cause, or both
 * straight to Exception.
 */
package unnamed;

public abstract class BaseFlowException extends Exception {
    public BaseFlowException(String str) {
        super(str);
    }

    public BaseFlowException(String str, Throwable th) {
        super(str, th);
    }

    public BaseFlowException(Throwable th) {
        super(th);
    }
}
