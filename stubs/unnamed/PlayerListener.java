// Stands in for Media3's Player.Listener: what a player tells its listeners; each event defaults to nothing.
package unnamed;

import android.util.SparseBooleanArray;

public interface PlayerListener {
    default void onMediaMetadataChanged(TrackMetadata mediaMetadata) {}

    default void onMetadata(StreamMetadata metadata) {}

    default void onTimelineChanged(TimelineUpdate timeline) {}

    /** Reason 1 is the user's request, 2 audio focus loss, 3 audio becoming noisy, 5 the end of the item. */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {}

    default void onIsPlayingChanged(boolean isPlaying) {}

    default void onRepeatModeChanged(int repeatMode) {}

    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    default void onPlayerStateChanged(int playbackState) {}

    default void onPlayerError(PlayerError error) {}

    /** After a round of events, the flags of the events in it. */
    default void onEvents(SparseBooleanArray events) {}
}
