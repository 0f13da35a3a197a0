// Stands in for Media3's MediaClock: a playback position that moves at a playback speed.
package unnamed;

public interface PositionClock {
    long getPositionUs();

    PlaybackSpeed getParameters();

    void setParameters(PlaybackSpeed parameters);
}
