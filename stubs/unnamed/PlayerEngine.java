// Stands in for Media3's ExoPlayer: keeps the queue, play-when-ready, state and volume and tells its listeners; plays no sound.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the queue, play-when-ready and state in fields and sends each state change to a copy of
 * the listener list, so a listener may unsubscribe during an event; unlike ExoPlayer, it never
 * sends onEvents.
 */
public final class PlayerEngine {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    public final ArrayList<PlayerListener> listeners = new ArrayList<>();
    public List<MediaItem> mediaItems = Collections.emptyList();
    public int currentIndex;
    public int playbackState = STATE_IDLE;
    public boolean playWhenReady;
    public float volume = 1f;
    public boolean released;

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    public void setMediaItem(MediaItem item) {
        setMediaItems(Collections.singletonList(item), 0);
    }

    /** Replaces the queue; the player goes idle until prepared again. */
    public void setMediaItems(List<MediaItem> items, int startIndex) {
        mediaItems = new ArrayList<>(items);
        currentIndex = startIndex;
        setState(STATE_IDLE);
        ArrayList<Long> windows = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            windows.add(-9223372036854775807L);
        }
        TimelineUpdate timeline = new TimelineUpdate(windows);
        for (PlayerListener listener : new ArrayList<>(listeners)) {
            listener.onTimelineChanged(timeline);
        }
        reportMetadata();
    }

    public MediaItem getCurrentMediaItem() {
        return currentIndex < mediaItems.size() ? mediaItems.get(currentIndex) : null;
    }

    /** Ready at once when the current item has a uri; an item without one fails as a missing source. */
    public void prepare() {
        // Goes straight from idle to ready with no buffering state, unlike ExoPlayer, which
        // buffers first.
        MediaItem item = getCurrentMediaItem();
        if (item == null) {
            setState(STATE_ENDED);
        } else if (item.localConfig == null) {
            setState(STATE_IDLE);
            PlayerError error = new PlayerError("Source error", 2005);
            for (PlayerListener listener : new ArrayList<>(listeners)) {
                listener.onPlayerError(error);
            }
        } else {
            setState(STATE_READY);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        this.playWhenReady = playWhenReady;
        for (PlayerListener listener : new ArrayList<>(listeners)) {
            listener.onPlayWhenReadyChanged(1, playWhenReady);
        }
        reportPlaying(wasPlaying);
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    public void stop() {
        setState(STATE_IDLE);
    }

    public void setVolume(float volume) {
        // Stored as given, with no clamping to 0..1 and no onVolumeChanged, unlike ExoPlayer.
        this.volume = volume;
    }

    public void release() {
        stop();
        released = true;
        listeners.clear();
    }

    private void setState(int state) {
        if (playbackState == state) {
            return;
        }
        boolean wasPlaying = isPlaying();
        playbackState = state;
        for (PlayerListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(state);
        }
        reportPlaying(wasPlaying);
    }

    private void reportPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            for (PlayerListener listener : new ArrayList<>(listeners)) {
                listener.onIsPlayingChanged(playing);
            }
        }
    }

    private void reportMetadata() {
        MediaItem item = getCurrentMediaItem();
        if (item != null && item.metadata != null) {
            for (PlayerListener listener : new ArrayList<>(listeners)) {
                listener.onMediaMetadataChanged(item.metadata);
            }
        }
    }
}
