package omnibeat.app.playback

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BrowseTree
import unnamed.ClipSettings
import unnamed.ContextScope
import unnamed.CoroutineUtils
import unnamed.SuspendTask
import unnamed.LiveSettings
import unnamed.PlaybackCommandHandler
import unnamed.PlaybackEventHandler
import unnamed.PlaybackSourceContinuation
import unnamed.PlaybackStatus
import unnamed.PlayerEngine
import unnamed.PlayerState
import unnamed.PlaylistStorage
import unnamed.Policy
import unnamed.SessionPlayer
import unnamed.Station
import unnamed.MediaItem
import unnamed.ClippingProperties
import unnamed.StationLookupCoroutine
import unnamed.UiEvent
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
    lateinit var sessionPlayer: SessionPlayer
    lateinit var library: BrowseTree

    /** The library's stations, as the store last gave them. */
    @JvmField var tracks: List<Station> = emptyList()
    // The settings that the store's flows apply (PlaybackCommandHandler): the level, a shuffle-like
    // flag, the text setting and an on/off flag; the stand-in player itself keeps none of them.
    @JvmField var mode = 5
    @JvmField var shuffle = false
    @JvmField var albumId: String? = null
    @JvmField var active = false

    /** The handlers' name for the library session, once built. */
    val station: MediaLibraryService.MediaLibrarySession? get() = if (::session.isInitialized) session else null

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
        // A controller's pick plays through the service, as a tap on its row does.
        sessionPlayer = object : SessionPlayer(player) {
            override fun setMediaItems(items: List<MediaItem>, startIndex: Int) {
                val id = items.getOrNull(startIndex)?.id?.substringAfterLast('/')
                val index = tracks.indexOfFirst { it.stationId == id }
                if (index >= 0) play(tracks[index], index, false)
            }
        }
        library = BrowseTree().also {
            it.playbackService = this
            it.repository = repository
            it.scope = ContextScope(scope.coroutineContext)
            it.favoritesStore = UiEvent(0).also { event -> event.service = this }
            it.tagStore = this
        }
        session = MediaLibrarySession.Builder(this, sessionPlayer, LibraryCallback()).setId("omnibeat").build()
        // By kind: 0 the level, 1 and 9 flags, 2 the sort spec and the custom orders, 3 the history,
        // 5 the artwork flag (these three change the browse tree), 6 changes to the station list
        // (its first value is read into tracks below, so a station the start command plays, a
        // preview too, is not reset by it), 7 the volume, 8 the text.
        val settings = listOf<Pair<Int, Flow<Any?>>>(
            0 to repository.preferenceFlow15, 1 to repository.preferenceFlow11, 2 to repository.mappedFlow0,
            2 to repository.ownerFlow1, 2 to repository.ownerFlow2, 3 to repository.mappedFlow1,
            5 to repository.preferenceFlow12, 6 to repository.ownerFlow0.drop(1), 7 to repository.preferenceFlow16,
            8 to repository.preferenceFlow18.filterNotNull(), 9 to repository.preferenceFlow10
        )
        @Suppress("UNCHECKED_CAST")
        scope.launch { tracks = repository.ownerFlow0.first() as List<Station> }
        for ((kind, flow) in settings) {
            val handler = PlaybackCommandHandler(kind.toByte()).also { it.service = this }
            scope.launch { flow.collect(handler) }
        }
    }

    /** The browse tree and the station lookup answer the session's browsers and controllers. */
    inner class LibraryCallback : MediaLibrarySession.Callback {
        override fun onGetLibraryRoot(session: MediaLibrarySession, browser: MediaSession.ControllerInfo, params: android.os.Bundle?):
            ListenableFuture<LibraryResult<MediaItem>> = Futures.immediateFuture(LibraryResult.ofValue(library.buildFolder("root", null)))

        @Suppress("UNCHECKED_CAST")
        override fun onGetChildren(session: MediaLibrarySession, browser: MediaSession.ControllerInfo, parentId: String, page: Int, pageSize: Int, params: android.os.Bundle?) =
            answer {
                val children = library.loadChildren(library.loadSnapshot(), parentId)
                if (children == null) LibraryResult.ofError(LibraryResult.RESULT_ERROR_BAD_VALUE)
                else LibraryResult.ofValue(BrowseTree.page(children, page, pageSize) as List<MediaItem>)
            }

        /** PlaybackSourceContinuation's case 3: a station, a fixed folder or a tag folder by its id. */
        @Suppress("UNCHECKED_CAST")
        override fun onGetItem(session: MediaLibrarySession, browser: MediaSession.ControllerInfo, mediaId: String) =
            library.loadFuture(PlaybackSourceContinuation(library, mediaId, null, 3)) as ListenableFuture<LibraryResult<MediaItem>>

        override fun onSetMediaItems(session: MediaLibrarySession, controller: MediaSession.ControllerInfo, items: List<MediaItem>, startIndex: Int, startPositionMs: Long) =
            lookup(session, items, startIndex)

        /** Resuming is a lookup with a blank search: the last station. */
        override fun onPlaybackResumption(session: MediaLibrarySession, controller: MediaSession.ControllerInfo) =
            lookup(session, listOf(MediaItem("", ClippingProperties(ClipSettings()), null, LiveSettings(), TrackMetadata(), Policy(""))), 0)

        // A failed lookup's error goes to every controller (no controller given).
        @Suppress("UNCHECKED_CAST")
        private fun lookup(session: MediaLibrarySession, items: List<MediaItem>, index: Int) =
            library.loadFuture(StationLookupCoroutine(library, items, index, session, null, null))
                as ListenableFuture<MediaSession.MediaItemsWithStartPosition>

        @Suppress("UNCHECKED_CAST")
        private fun <T> answer(action: suspend () -> LibraryResult<T>) =
            library.loadFuture(action as (Any?) -> Any?) as ListenableFuture<LibraryResult<T>>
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

    /** Stops what plays and shows the station at once as resolving, then hands its stream to the player. */
    fun play(station: Station, index: Int, preview: Boolean) {
        playbackJob?.cancel()
        titleJob?.cancel()
        player.stop()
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
        // SuspendTask kind 17 resolves the stream on IO and hands it to the player.
        playbackJob = CoroutineUtils.launch(scope, null, SuspendTask(station, this, null, 17), 3)
    }

    fun withStatus(state: PlayerState, status: PlaybackStatus?): PlayerState = state.copy(status = status)

    /** The stand-in session reads the player itself and there is no notification to redraw. */
    fun publishState() {}

    /** The stand-in session and notification read the player themselves: nothing to push. */
    fun updateSession() = publishState()

    fun refreshNotification() = publishState()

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

    /** The handlers' name for publishState. */
    fun stop() = publishState()

    /** Stops and forgets the station: it left the library, or a controller asked for one that is not there. */
    fun reset() {
        playbackJob?.cancel()
        titleJob?.cancel()
        shouldPlay = false
        playWhenReady = false
        player.stop()
        clearRecoveryState(this)
        mutableState.update { PlayerState(volume = it.volume) }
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
