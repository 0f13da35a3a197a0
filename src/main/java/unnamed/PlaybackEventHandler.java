/*
 * Folds player callbacks into the shared PlayerState held in PlaybackService.mutableState, and
 * most callbacks then call publishState. Each state change is a getValue/compareAndSet retry loop,
 * so a concurrent writer's update is re-read and built on rather than overwritten. Artwork from
 * media metadata replaces the station image and starts a ServiceTask. Titles from media metadata
 * or a StreamTitle tag set the displayed title after cancelling titleJob. Timeline updates set the
 * stream duration. Play, pause, playing, buffering and error callbacks update the state flags
 * together with service fields such as shouldPlay, ignoreTimeline and lastLoggedStationId.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import omnibeat.app.playback.PlaybackService;

public final class PlaybackEventHandler implements PlayerListener {
    /**
     * Must be set before the player delivers any callback, since every method dereferences it.
     */
    public PlaybackService service;

    @Override // unnamed.PlayerListener
    public final void onMediaMetadataChanged(TrackMetadata mediaMetadata) {
        PlaybackService playbackService = this.service;
        Uri uri = mediaMetadata.artworkUri;
        // A missing or blank artwork URI skips the image update, but the title handling below
        // still runs.
        String string = uri != null ? uri.toString() : null;
        if (string != null) {
            if (!StringsKt.isBlank(string)) {
                String realImageUrl = string;
                PlayerState playerState = (PlayerState) PlaybackService.state.getValue();
                Station station = playerState.station;
                // The image is replaced only for a non-preview station whose stored image differs
                // from the new URL, which avoids rewriting and relaunching for the same artwork.
                if (station != null && !playerState.isPreview && !Intrinsics.areEqual(station.imageUrl, realImageUrl)) {
                    String stationId = station.stationId;
                    MutableStateFlow stateRecorder = PlaybackService.mutableState;
                    Station updatedStation2 = null;
                    while (true) {
                        Object value = stateRecorder.getValue();
                        PlayerState current = (PlayerState) value;
                        Station updatedStation = current.station;
                        if (updatedStation != null) {
                            // If the station became null between the read and this attempt, the
                            // new state keeps a null station.
                            updatedStation2 = Station.copy(updatedStation, null, null, null, realImageUrl, false, 111);
                        } else {
                            updatedStation2 = null;
                        }
                        // compareAndSet fails when another writer changed the state after
                        // getValue, and the loop then rebuilds the copy from the fresh value.
                        if (stateRecorder.compareAndSet(value, PlayerState.copy(current, 0, updatedStation2, false, null, null, false, false, false, null, 0.0f, null, 2045))) {
                            break;
                        }
                    }
                    // The task gets the station id read before the loop together with the new URL.
                    BuildersKt.launch(playbackService.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceTask(playbackService, stationId, realImageUrl, null, (byte) 18));
                }
            }
        }
        // Missing title and artist become empty strings, so the blank checks below treat them like
        // blank text.
        String title = mediaMetadata.title != null ? mediaMetadata.title.toString() : null;
        if (title == null) {
            title = "";
        }
        String artist = mediaMetadata.artist != null ? mediaMetadata.artist.toString() : null;
        if (artist == null) {
            artist = "";
        }
        Station station2 = ((PlayerState) PlaybackService.state.getValue()).station;
        String name = station2 != null ? station2.title : null;
        if (name == null) {
            name = "";
        }
        // A title equal to the station's own name is not shown. With artist "Band" and title
        // "Song", the state title becomes "Band - Song". A blank artist leaves "Song".
        if (!StringsKt.isBlank(title) && !title.equals(name)) {
            String newTitle = title;
            if (!StringsKt.isBlank(artist)) {
                newTitle = artist + " - " + newTitle;
            }
            // The running title job is cancelled first, so it cannot overwrite the title set here.
            Job titleJob = playbackService.titleJob;
            if (titleJob != null) {
                titleJob.cancel(null);
            }
            MutableStateFlow stateRecorder2 = PlaybackService.mutableState;
            while (true) {
                Object value2 = stateRecorder2.getValue();
                if (stateRecorder2.compareAndSet(value2, PlayerState.copy((PlayerState) value2, 0, null, false, newTitle, null, false, false, false, null, 0.0f, null, 2023))) {
                    break;
                }
            }
            // Published once, after the state write has succeeded.
            playbackService.publishState();
        }
    }

    @Override // unnamed.PlayerListener
    public final void onMetadata(StreamMetadata metadata) {
        MetadataEntry[] entries = metadata.entries;
        int length = entries.length;
        PlaybackService playbackService = this.service;
        // Entries are scanned in order, and the first one that yields a non-blank StreamTitle
        // wins. Later entries are ignored.
        for (int i = 0; i < length; i++) {
            String streamTitle = entries[i].toString();
            // For example, "StreamTitle='Band - Song';StreamUrl=''" starts after the 12-character
            // tag, skips the opening quote and stops at the semicolon. That gives "Band - Song'",
            // which becomes "Band - Song" once the trailing quote is dropped.
            int tagStart = streamTitle.indexOf("StreamTitle=");
            String raw;
            if (tagStart >= 0) {
                int tagEnd = tagStart + 12;
                // skip leading quotes and spaces
                while (tagEnd < streamTitle.length() && "'\" ".indexOf(streamTitle.charAt(tagEnd)) >= 0) {
                    tagEnd++;
                }
                int nextSemicolon = streamTitle.indexOf(';', tagEnd);
                // With no semicolon, the title runs to the end of the entry text.
                int titleEnd = nextSemicolon < 0 ? streamTitle.length() : nextSemicolon;
                String trimmed = StringsKt.trim((CharSequence) streamTitle.substring(tagEnd, titleEnd)).toString();
                // drop trailing quotes
                int endIndex = trimmed.length();
                while (endIndex > 0 && "'\"".indexOf(trimmed.charAt(endIndex - 1)) >= 0) {
                    endIndex--;
                }
                raw = trimmed.substring(0, endIndex);
            } else {
                // Entries without the tag give no title, and the scan moves on.
                raw = null;
            }
            if (raw != null && !StringsKt.isBlank(raw)) {
                String realTitle = raw;
                Job titleJob = playbackService.titleJob;
                if (titleJob != null) {
                    titleJob.cancel(null);
                }
                MutableStateFlow stateRecorder = PlaybackService.mutableState;
                while (true) {
                    Object value = stateRecorder.getValue();
                    if (stateRecorder.compareAndSet(value, PlayerState.copy((PlayerState) value, 0, null, false, realTitle, null, false, false, false, null, 0.0f, null, 2023))) {
                        break;
                    }
                }
                // After publishing, the method returns, so one metadata event sets the title at
                // most once.
                playbackService.publishState();
                return;
            }
        }
    }

    @Override // unnamed.PlayerListener
    public final void onTimelineChanged(TimelineUpdate timeline) {
        PlaybackService playbackService = this.service;
        // While ignoreTimeline is set, timeline changes leave the duration alone. onPlayerError
        // clears the flag.
        if (playbackService.ignoreTimeline) {
            return;
        }
        List windows = timeline.windows;
        // The windows go through a TimelineStep transform, then a TimelineStep filter that keeps
        // matching items, then a final TimelineStep transform. The results are read as Numbers.
        Sequence sequence = CollectionsKt.asSequence(windows);
        TimelineStep firstStep = new TimelineStep((byte) 23);
        Sequence filtered = new TransformingSequence(sequence, firstStep);
        TimelineStep secondStep = new TimelineStep((byte) 24);
        FilteringSequence kept = new FilteringSequence(filtered, true, secondStep);
        TimelineStep mapper = new TimelineStep((byte) 19);
        Sequence mapped = new TransformingSequence(kept, mapper);
        List durations = SequencesKt.toList(mapped);
        // A duration is taken only when exactly one value survives. Zero or several values change
        // nothing.
        if (durations.size() == 1) {
            int duration = ((Number) CollectionsKt.single(durations)).intValue();
            // The value is divided by 1000 with integer division, so 215500 becomes 215. Zero or a
            // negative value gives null and is ignored.
            Integer seconds = duration > 0 ? duration / 1000 : null;
            if (seconds != null) {
                Integer num = ((PlayerState) PlaybackService.state.getValue()).streamInfo.durationSeconds;
                // Unchanged seconds skip the write and the publish.
                if (num == null || num.intValue() != seconds) {
                    MutableStateFlow stateRecorder = PlaybackService.mutableState;
                    while (true) {
                        Object value = stateRecorder.getValue();
                        PlayerState current = (PlayerState) value;
                        StreamInfo info = current.streamInfo;
                        Integer bitrate = info.bitrate;
                        String codec = info.format;
                        // Bitrate, sample rate and format are carried over from the current stream
                        // info. Only the duration is replaced.
                        if (stateRecorder.compareAndSet(value, PlayerState.copy(current, 0, null, false, null, null, false, false, false, null, 0.0f, new StreamInfo(seconds, bitrate, info.sampleRate, codec), 1023))) {
                            break;
                        }
                    }
                    playbackService.publishState();
                }
            }
        }
    }

    @Override // unnamed.PlayerListener
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        PlaybackService playbackService = this.service;
        // Only a pause with reason 2 or 3 clears shouldPlay and marks the state Paused. Other
        // reasons just republish.
        if (!playWhenReady && CollectionsKt.listOf(new Integer[]{2, 3}).contains(Integer.valueOf(reason))) {
            playbackService.shouldPlay = false;
            MutableStateFlow stateRecorder = PlaybackService.mutableState;
            while (true) {
                Object value = stateRecorder.getValue();
                if (stateRecorder.compareAndSet(value, playbackService.withStatus((PlayerState) value, PlaybackStatus.Paused))) {
                    break;
                }
            }
            playbackService.onPausedExternally();
        }
        // Published on every call, whether or not the status changed.
        playbackService.publishState();
    }

    @Override // unnamed.PlayerListener
    public final void onIsPlayingChanged(boolean isPlaying) {
        PlaybackService playbackService = this.service;
        MutableStateFlow stateRecorder = PlaybackService.mutableState;
        while (true) {
            Object value = stateRecorder.getValue();
            // The flag is stored before updatePlayingState runs, so that method sees the new
            // value.
            if (stateRecorder.compareAndSet(value, PlayerState.copy((PlayerState) value, 0, null, false, null, null, false, false, isPlaying, null, 0.0f, null, 1919))) {
                break;
            }
        }
        playbackService.updatePlayingState();
        PlayerState currentState = (PlayerState) PlaybackService.state.getValue();
        Station station = currentState.station;
        String stationId = station != null ? station.stationId : null;
        // The play task starts once per station. It needs playing, a non-preview state, a station
        // id and an id different from lastLoggedStationId. The id is recorded before the launch,
        // so repeated true callbacks for the same station start nothing more.
        if (isPlaying && !currentState.isPreview && stationId != null && !Intrinsics.areEqual(playbackService.lastLoggedStationId, stationId)) {
            playbackService.lastLoggedStationId = stationId;
            BuildersKt.launch(playbackService.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StationPlayTask(playbackService, stationId, null));
        }
    }

    @Override // unnamed.PlayerListener
    public final void onRepeatModeChanged(int repeatMode) {
        // A repeat mode change changes no state field, but the state is republished.
        this.service.publishState();
    }

    @Override // unnamed.PlayerListener
    public final void onPlayerStateChanged(int playbackState) {
        MutableStateFlow stateRecorder = PlaybackService.mutableState;
        PlaybackService playbackService = this.service;
        while (true) {
            Object value = stateRecorder.getValue();
            PlayerState current = (PlayerState) value;
            // buffering is true only when playbackState is 2.
            boolean buffering = playbackState == 2;
            PlayerEngine player = playbackService.player;
            // A null player breaks out of the loop and reaches the uninitialized-property
            // exception below.
            if (player == null) {
                break;
            }
            // isPlaying is read from the player on each attempt, so a retried write uses a fresh
            // value.
            if (stateRecorder.compareAndSet(value, PlayerState.copy(current, 0, null, false, null, null, false, buffering, player.isPlaying(), null, 0.0f, null, 1855))) {
                playbackService.updatePlayingState();
                playbackService.publishState();
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
    }

    @Override // unnamed.PlayerListener
    public final void onPlayerError(PlayerError error) {
        PlaybackService playbackService = this.service;
        // Pending playback and title jobs are cancelled first, so they cannot write state after
        // the error has been recorded.
        Job playbackJob = playbackService.playbackJob;
        if (playbackJob != null) {
            playbackJob.cancel(null);
        }
        Job titleJob = playbackService.titleJob;
        if (titleJob != null) {
            titleJob.cancel(null);
        }
        playbackService.shouldPlay = false;
        // Clearing ignoreTimeline lets the next timeline event set the duration again.
        playbackService.ignoreTimeline = false;
        PlayerEngine player = playbackService.player;
        // A null player throws the uninitialized-property exception, and the state is left
        // unchanged.
        if (player != null) {
            player.stop();
            MutableStateFlow stateRecorder = PlaybackService.mutableState;
            while (true) {
                Object value = stateRecorder.getValue();
                // An error without a message is stored as "Playback error".
                String message = error.getMessage();
                if (message == null) {
                    message = "Playback error";
                }
                // The stream info is reset to all nulls, so no stale duration, bitrate, sample
                // rate or format remains after the error.
                if (stateRecorder.compareAndSet(value, PlayerState.copy((PlayerState) value, 0, null, false, null, null, false, false, false, message, 0.0f, new StreamInfo(null, null, null, null), 543))) {
                    break;
                }
            }
            // The message is read back from the published state, so it is the value that won the
            // compareAndSet.
            playbackService.handleError(((PlayerState) PlaybackService.state.getValue()).errorMessage);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
    }
}
