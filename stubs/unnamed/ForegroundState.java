// Stands in for the holder whose started flag follows its lifecycle's ON_START and ON_STOP.
package unnamed;

public final class ForegroundState {
    public boolean started;
}
