package omnibeat.app.playback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ItemConfig
import unnamed.LiveSettings
import unnamed.PlaybackEventHandler
import unnamed.PlaybackStatus
import unnamed.PlayerEngine
import unnamed.PlayerState
import unnamed.xi2
import unnamed.PlaylistStorage
import unnamed.Station
import unnamed.Station2
import unnamed.StreamInfo
import unnamed.TrackMetadata

/**
 * The media library service: one player (a stand-in that plays no sound) in one library
 * session, the station it plays published in [state] for the screens. Started with
 * [ACTION_PLAY_STATION] for a library station, or by [playUrl] for a preview.
 */
class PlaybackService : MediaLibraryService() {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    lateinit var player: PlayerEngine
    lateinit var repository: PlaylistStorage
    lateinit var session: MediaLibraryService.MediaLibrarySession

    /** Collects the stream's title; cancelled when a newer title or an error arrives. */
    @JvmField var titleJob: Job? = null
    /** Resolves and prepares the current stream. */
    @JvmField var playbackJob: Job? = null
    @JvmField var ignoreTimeline = false
    /** Whether the listener wants the station to play; cleared by a pause from outside or an error. */
    @JvmField var shouldPlay = false
    @JvmField var playWhenReady = false
    @JvmField var isHlsStream = false
    /** The station whose play was last logged, so each station is logged once in a row. */
    @JvmField var lastLoggedStationId: String? = null

    override fun onCreate() {
        super.onCreate()
        repository = PlaylistStorage(this)
        player = PlayerEngine()
        player.addListener(PlaybackEventHandler().also { it.service = this })
        session = MediaLibrarySession.Builder(this, player, object : MediaLibrarySession.Callback {}).setId("omnibeat").build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession = session

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val recovery = getSharedPreferences(RECOVERY, MODE_PRIVATE)
        when (intent?.action) {
            ACTION_PLAY_STATION -> {
                val index = intent.getIntExtra("index", -1)
                scope.launch {
                    @Suppress("UNCHECKED_CAST")
                    val stations = repository.ownerFlow0.first() as List<Station>
                    stations.getOrNull(index)?.let { play(it, index, false) }
                }
            }
            ACTION_PLAY_URL -> {
                val station = PlaylistStorage.parseTracks(intent.getStringExtra("station") ?: "").firstOrNull()
                if (station != null) play(station, -1, true)
            }
            // Restarted after the process was gone: the last library station plays again.
            null -> recovery.getString("station_id", null)?.let { id ->
                scope.launch {
                    @Suppress("UNCHECKED_CAST")
                    val stations = repository.ownerFlow0.first() as List<Station>
                    val index = stations.indexOfFirst { it.stationId == id }
                    if (index >= 0) play(stations[index], index, false)
                }
            }
        }
        return START_STICKY
    }

    /** Shows the station at once as resolving, then hands its stream to the player. */
    fun play(station: Station, index: Int, preview: Boolean) {
        playbackJob?.cancel()
        titleJob?.cancel()
        shouldPlay = true
        playWhenReady = true
        mutableState.update {
            withStatus(
                it.copy(index = index, station = station, isPreview = preview, title = null, isLoading = true,
                    errorMessage = null, streamInfo = StreamInfo(null, null, null, null)),
                PlaybackStatus.Resolving
            )
        }
        val recovery = getSharedPreferences(RECOVERY, MODE_PRIVATE).edit()
        if (preview) recovery.remove("station_id") else recovery.putString("station_id", station.stationId)
        recovery.apply()
        playbackJob = scope.launch { prepare(station, preview) }
    }

    // SuspendTask's kind 17 does the same once that file is in the build (it resolves playlists first).
    private fun prepare(station: Station, preview: Boolean) {
        val url = station.streamUrl
        isHlsStream = url.lowercase(Locale.ROOT).endsWith(".m3u8")
        mutableState.update { withStatus(it, PlaybackStatus.WaitingMetadata) }
        val mimeType = when {
            url.endsWith(".m3u8", true) -> "application/x-mpegURL"
            url.endsWith(".mpd", true) -> "application/dash+xml"
            else -> null
        }
        val metadata = TrackMetadata()
        metadata.title = station.title
        metadata.artworkUri = station.imageUrl?.let { Uri.parse(it) }
        metadata.isPlayable = true
        val mediaId = "station/" + (if (preview) "preview" else "all") + "/" + station.stationId
        player.setMediaItem(Station2(mediaId, ItemConfig(Uri.parse(url), mimeType, null, -9223372036854775807L), LiveSettings(), metadata))
        player.prepare()
        player.setPlayWhenReady(playWhenReady)
        mutableState.update { it.copy(isLoading = false) }
    }

    fun withStatus(state: PlayerState, status: PlaybackStatus?): PlayerState = state.copy(status = status)

    /** The stand-in session reads the player itself and there is no notification to redraw. */
    fun publishState() {}

    fun updatePlayingState() {
        mutableState.update {
            if (it.isPlaying) it.copy(isLoading = false, status = if (it.title == null) PlaybackStatus.WaitingMetadata else null) else it
        }
    }

    fun onPausedExternally() {
        playWhenReady = false
    }

    fun handleError(message: String?) {
        playWhenReady = false
        mutableState.update { withStatus(it, PlaybackStatus.Stopped) }
        showError(message)
    }

    fun showError(message: String?) {
        if (message != null) Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onDestroy() {
        scope.cancel()
        session.release()
        player.release()
        mutableState.update { it.copy(isPlaying = false, isBuffering = false, status = PlaybackStatus.Stopped) }
        super.onDestroy()
    }

    companion object {
        const val ACTION_PLAY_STATION = "omnibeat.app.action.PLAY_STATION"
        const val ACTION_PLAY_URL = "omnibeat.app.action.PLAY_URL"
        private const val RECOVERY = "playback_recovery"

        /** The state every screen and the service share; writers update it with compareAndSet. */
        @JvmField val mutableState = MutableStateFlow(PlayerState())
        @JvmField val state: StateFlow<PlayerState> = mutableState.asStateFlow()
        /** The same state as the root content collects it. */
        @JvmField val stateFlow = xi2(state)

        /** Plays a station that is not in the library: not logged, nothing written back. */
        @JvmStatic
        fun playUrl(context: Context, station: Station) {
            context.startService(
                Intent(context, PlaybackService::class.java).setAction(ACTION_PLAY_URL)
                    .putExtra("station", PlaylistStorage.serializeTracks(listOf(station)))
            )
        }

        /** Forgets the station that a restarted service would play again. */
        @JvmStatic
        fun clearRecoveryState(context: Context) {
            context.getSharedPreferences(RECOVERY, MODE_PRIVATE).edit().remove("station_id").apply()
        }
    }
}
