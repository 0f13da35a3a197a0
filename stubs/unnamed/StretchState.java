// Stands in for the counters of Media3's Sonic time stretcher that its sample buffers read.
package unnamed;

public final class StretchState {
    public int channelCount;
    /** Frames held in the input, output and history buffers. */
    public int inputFrameCount;
    public int outputFrameCount;
    public int historyFrameCount;
    /** Frames needed to find a pitch period. */
    public int maxRequiredFrames;
    /** The last pitch period found, 0 before the first. */
    public int previousPeriod;
    /** Positions in the old and new sample rate while resampling. */
    public int oldRatePosition;
    public int newRatePosition;
}
