/*
 * Tracks a media position in microseconds that advances with elapsed realtime while running and is
 * scaled by the current playback speed. setParameters folds the time already elapsed into the base
 * before it switches speed, so the position stays continuous.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedPlaybackClock implements PositionClock {
    public boolean running;
    public long basePositionUs;
    public long startRealtimeMs;
    public PlaybackSpeed parameters;

    @Override
    public final long getPositionUs() {
        long basePosition = this.basePositionUs;
        if (!this.running) return basePosition;

        long elapsedMs = SystemClock.elapsedRealtime() - this.startRealtimeMs;
        PlaybackSpeed parameters = this.parameters;
        // At speed 1.0 milliseconds convert straight to microseconds; otherwise they are
        // multiplied by scaledUsPerMs, so 200 ms at a factor of 1500 adds 300000. parameters must
        // be non-null whenever running is true.
        return basePosition + (parameters.speed == 1.0f ? MediaUtils.msToUs(elapsedMs) : elapsedMs * parameters.scaledUsPerMs);
    }

    public final void setBasePosition(long timeUs) {
        this.basePositionUs = timeUs;
        if (this.running) {
            this.startRealtimeMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final PlaybackSpeed getParameters() {
        return this.parameters;
    }

    public final void start() {
        if (!this.running) {
            this.startRealtimeMs = SystemClock.elapsedRealtime();
            this.running = true;
        }
    }

    @Override
    public final void setParameters(PlaybackSpeed parameters) {
        if (this.running) {
            // Rebasing first means the time that has already passed is counted at the old speed,
            // not the new one.
            setBasePosition(getPositionUs());
        }
        this.parameters = parameters;
    }
}
