// Stands in for the Media3 interface that ForwardingPlaybackSource passes on: readiness, end, seeking and position.
package unnamed;

public interface PlaybackSource {
    boolean isReady();

    boolean isEnded();

    SeekResult seekTo(long position);

    long getPosition();
}
