// Stands in for Media3 Util (common): the time conversions the callers use.
package unnamed;

public final class MediaUtils {
    // Media3's C.TIME_UNSET and C.TIME_END_OF_SOURCE
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    public static long usToMs(long timeUs) {
        return timeUs == TIME_UNSET || timeUs == TIME_END_OF_SOURCE ? timeUs : timeUs / 1000;
    }
}
