// Stands in for Kotlin's monotonic time marks and Duration's raw form (value << 1, bit 0 set for milliseconds) as the layer block reads them.
package unnamed

object MonotonicClock {
    @JvmStatic fun now(): Long = System.nanoTime()
}

object TimeMath {
    private const val MAX_NANOS = Long.MAX_VALUE / 2

    /** The infinite duration of an infinite start mark (a day count that saturates). */
    @JvmStatic fun saturatedDuration(mark: Long): Long = if (mark < 0) -(Long.MAX_VALUE shr 1 shl 1) + 1 else Long.MAX_VALUE

    /** now less start, in nanoseconds where they fit, else in milliseconds. */
    @JvmStatic fun elapsedSince(now: Long, start: Long): Long {
        val nanos = now - start
        return if (nanos in -MAX_NANOS..MAX_NANOS) nanos shl 1 else (nanos / 1_000_000 shl 1) + 1
    }
}

object Durations {
    /** The duration in whole milliseconds. */
    @JvmStatic fun toTimestamp(raw: Long): Long = if (raw and 1L == 1L) raw shr 1 else (raw shr 1) / 1_000_000
}
