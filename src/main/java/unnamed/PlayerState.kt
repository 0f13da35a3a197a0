package unnamed

/** What the player panel shows instead of a track title; the panel picks its text by ordinal. */
enum class PlaybackStatus { Stopped, Paused, LoadingStations, Resolving, WaitingMetadata, NoMetadata }

/** What is known of the playing stream; null where the stream has not said. */
data class StreamInfo(
    @JvmField val durationSeconds: Int?,
    @JvmField val bitrate: Int?,
    @JvmField val sampleRate: Int?,
    @JvmField val format: String?
)

/**
 * The playback service's shared state, one value for the service and the screens: the station
 * and its list index, whether it is a preview of a search result (never logged or written back),
 * the title from the stream, the status shown while there is none, and the player's flags.
 */
data class PlayerState(
    @JvmField val index: Int = -1,
    @JvmField val station: Station? = null,
    @JvmField val isPreview: Boolean = false,
    @JvmField val title: String? = null,
    @JvmField val status: PlaybackStatus? = PlaybackStatus.Stopped,
    @JvmField val isLoading: Boolean = false,
    @JvmField val isBuffering: Boolean = false,
    @JvmField val isPlaying: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val volume: Float = 0.75f,
    @JvmField val streamInfo: StreamInfo = StreamInfo(null, null, null, null)
) : PlaybackState(errorMessage, station, isPlaying) {
    companion object {
        /** Java's copy: a set bit of mask keeps the field of state, a clear one takes the argument. */
        @JvmStatic
        fun copy(
            state: PlayerState, index: Int, station: Station?, isPreview: Boolean, title: String?,
            status: PlaybackStatus?, isLoading: Boolean, isBuffering: Boolean, isPlaying: Boolean,
            errorMessage: String?, volume: Float, streamInfo: StreamInfo?, mask: Int
        ): PlayerState = PlayerState(
            if (mask and 1 != 0) state.index else index,
            if (mask and 2 != 0) state.station else station,
            if (mask and 4 != 0) state.isPreview else isPreview,
            if (mask and 8 != 0) state.title else title,
            if (mask and 16 != 0) state.status else status,
            if (mask and 32 != 0) state.isLoading else isLoading,
            if (mask and 64 != 0) state.isBuffering else isBuffering,
            if (mask and 128 != 0) state.isPlaying else isPlaying,
            if (mask and 256 != 0) state.errorMessage else errorMessage,
            if (mask and 512 != 0) state.volume else volume,
            if (mask and 1024 != 0) state.streamInfo else streamInfo!!
        )
    }
}
