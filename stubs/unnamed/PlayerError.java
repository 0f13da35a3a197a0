// Stands in for Media3's PlaybackException.
package unnamed;

public final class PlayerError extends Exception {
    /** Media3's ERROR_CODE_* value, e.g. 2005 for a missing source. */
    public final int errorCode;

    public PlayerError(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
