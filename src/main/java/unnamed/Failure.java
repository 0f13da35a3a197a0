/*
 * Holds a single throwable in one immutable field.
 */
package unnamed;

public final class Failure {
    public final Throwable throwable;

    public Failure(Throwable throwable) {
        this.throwable = throwable;
    }
}
