// Stands in for Media3's PlaybackParameters: the speed and microseconds of media per millisecond.
package unnamed;

public final class PlaybackSpeed {
    public final float speed;
    public final int scaledUsPerMs;

    public PlaybackSpeed(float speed) {
        this.speed = speed;
        this.scaledUsPerMs = Math.round(speed * 1000f);
    }
}
