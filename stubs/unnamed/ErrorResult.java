// Stands in for DataStore's ReadException state: a read that failed, with its version and cause.
package unnamed;

public final class ErrorResult {
    public final int version;
    public Throwable cause;

    public ErrorResult(int version) {
        this.version = version;
    }
}
