// Stands in for Compose foundation's touch selection observer: a touch down, first or following in a run of taps.
package unnamed;

public interface TapHandler {
    /** Position is a packed offset; count is the taps so far in the run. */
    void onTap(long position, int count);
}
