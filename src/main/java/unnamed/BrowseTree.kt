/*
 * Builds a browsable tree of media items for a playback service from stored station data.
 * loadSnapshot reads stations, filter settings, sort order, exclusions, history and a feature flag
 * from the repository into a BrowseSnapshot. loadChildren turns that snapshot and a parent id into
 * folders or station items. refreshRoot reloads a snapshot and sends the session a child count for
 * each fixed id and each tag id. loadFuture runs a LoadTask on the scope and links the returned
 * future to its job. The public fields are dereferenced with !!, so each must be assigned before
 * the method that uses it is called.
 */
package unnamed

import android.content.res.Resources
import android.net.Uri
import android.text.TextUtils
import java.util.Locale
import omnibeat.app.R
import omnibeat.app.playback.PlaybackService

class BrowseTree {
    var playbackService: PlaybackService? = null

    var repository: PlaylistStorage? = null

    var scope: ContextScope? = null

    var favoritesStore: UiEvent? = null

    var tagStore: PlaybackController? = null

    fun loadChildren(snapshot: BrowseSnapshot, parentId: String): ArrayList<MediaItem>? {
        // The root lists four fixed folders in this order, each built with a null name, so its
        // title comes from resources and playbackService must already be set.
        if (EqualityUtils.equal(parentId, "root")) {
            val folders = listOf("favorites", "all", "tags", "recent")
            val list = ArrayList<MediaItem>(folders.map {
                buildFolder(it, null)
            })
            val result = list
            return result
        }
        if (EqualityUtils.equal(parentId, "tags")) {
            val stations = snapshot.stations
            val allTags = ArrayList<String>()
            for (station in stations) {
                allTags.addAll(station.tags)
            }

            // keeps the first spelling of each tag, ignoring case
            val seen = HashSet<String>()
            val uniqueTags = ArrayList<String>()
            // Tags "Jazz", "jazz", "Rock" become "Jazz", "Rock", because the lowercase key of
            // "jazz" is already in the set.
            for (tag in allTags) {
                val key = tag.lowercase(Locale.ROOT)
                if (seen.add(key)) {
                    uniqueTags.add(tag)
                }
            }

            // Tag folders come out in the order TagComparator gives, not in the order stations
            // list them.
            val sortedTags = uniqueTags.sortedWith(TagComparator(11))
            val folders = ArrayList<MediaItem>(sortedTags.map {
                // The id carries the URI-encoded tag and the title the raw tag, so "Hip Hop" gives
                // id "tag:Hip%20Hop" with title "Hip Hop" and skips the resource lookup.
                buildFolder("tag:" + Uri.encode(it), it)
            })
            val result = folders
            return result
        }
        // Any other id, including tag ids, is resolved by the snapshot, and a null from it is
        // passed on as null rather than as an empty list.
        val children = snapshot.stationsFor(parentId) ?: return null
        val list = ArrayList<MediaItem>(children.size)

        for (station in children) {
            list.add(
                StationItems.fromStation(
                    playbackService,
                    station,
                    parentId,
                    snapshot.enabled
                )
            )
        }

        val result = list
        return result
    }

    fun buildFolder(id: String, name: String?): MediaItem {
        var title = name
        // A title is looked up only when no name is given; "root" and "suggested" share the app
        // name, and any other id without a name throws.
        if (title == null) {
            val resources: Resources = playbackService!!.resources
            val resId = when (id) {
                "favorites" -> {
                    R.string.page_favorites
                }

                "recent" -> {
                    R.string.auto_recently_played
                }

                "all" -> {
                    R.string.auto_all_stations
                }

                "root" -> {
                    R.string.app_name
                }

                "tags" -> {
                    R.string.auto_tags
                }

                "suggested" -> {
                    R.string.app_name
                }

                else -> throw IllegalStateException("Unknown folder: " + id)
            }

            title = ResourceStrings.get(resources, resId)
        }
        val stationsBox = ClippingProperties(
            ClipSettings()
        )
        val defaults = CollectionDefaults.DEFAULT

        val empty = EmptyList.INSTANCE

        val charset = Policy.DEFAULT

        val built = StationBuilder()
        built.title = title
        built.isBrowsable = true
        built.isPlayable = false
        built.mediaType = 31

        val cn = built.build()
        val limits = MediaDefaults()
        limits.targetOffset = -9223372036854775807L
        limits.minOffset = -9223372036854775807L
        limits.maxOffset = -9223372036854775807L
        limits.minRate = -3.4028235E38f
        limits.maxRate = -3.4028235E38f
        return MediaItem(
            id,
            stationsBox,
            null,
            limits,
            cn,
            charset
        )
    }

    /**
     * The scope must be set. The future gets a listener holding both future and job, and the job
     * gets a completion handler holding the future, so each side can reach the other.
     */
    fun loadFuture(action: Action): ResultFuture {
        val future = ResultFuture()
        val job = Launcher.launch(scope!!, null, LoadTask(future, action, null, 25), 3)
        val cancelListener = FutureListener(5)
        cancelListener.future = future
        cancelListener.job = job
        future.addListener(cancelListener, CallerExecutor(2))
        val completion = UiEvent(22)
        completion.future = future
        job.invokeOnCompletion(completion)

        return future
    }


    suspend fun loadSnapshot(): BrowseSnapshot {
        val storage = repository!!
        val stations: List<Station> = Flows.first(storage.stations)
        // The favorites store gets the full unfiltered list before any filtering is done.
        favoritesStore!!.update(stations)
        val filterSettings = Flows.first(storage.filterSettings)
        val sortOrder = Flows.first(storage.sortOrder)
        val exclusions = Flows.first(storage.exclusions)
        // All stations and favorites go through the same filter settings, sort order and
        // exclusions, told apart only by the Source value.
        val stationItems = StationUtils.filterStations(
            stations,
            Source.Stations,
            filterSettings,
            sortOrder,
            exclusions
        )
        val favorites = ArrayList<Station>()
        for (station in stations) {
            if (station.isFavorite) {
                favorites.add(station)
            }
        }
        val favoriteItems = StationUtils.filterStations(
            favorites,
            Source.Favorites,
            filterSettings,
            sortOrder,
            exclusions
        )
        val history = Flows.first(storage.history)
        val enabled: Boolean = Flows.first(storage.featureEnabled)
        val snapshot = BrowseSnapshot()
        snapshot.stations = stations
        snapshot.stationItems = stationItems
        snapshot.favoriteItems = favoriteItems
        snapshot.history = history
        snapshot.enabled = enabled
        return snapshot
    }

    suspend fun refreshRoot(root: MediaRoot): Any {
        val snapshot = loadSnapshot()
        // These ids are reported even if loadChildren has no branch for one of them; such an id
        // goes to snapshot.stationsFor like any other.
        val list = listOf<String>(
            "root",
            "all",
            "favorites",
            "tags",
            "recent",
            "suggested"
        )
        val tags = ArrayList<String>()
        for (station in snapshot.stations) {
            tags.addAll(station.tags)
        }

        // Tags are deduplicated here with distinct(), which is case-sensitive, so "Jazz" and
        // "jazz" each get their own id and message, unlike the tag folder list in loadChildren.
        val unique = tags.distinct()
        val tagIds = ArrayList<String>(unique.map { "tag:" + Uri.encode(it) })
        val allIds = ArrayList<String>(list + tagIds)
        for (parentId in allIds) {
            var children: List<MediaItem>? = loadChildren(snapshot, parentId)
            // An id the snapshot cannot resolve is reported with a child count of 0.
            if (children == null) {
                children = emptyList()
            }
            val childCount = children.size
            StationUtils.checkArgument(!TextUtils.isEmpty(parentId))
            StationUtils.checkArgument(childCount >= 0)
            // root.session must be non-null. One ResultMessage is sent per id, in the order of
            // allIds.
            val session = root.session!!
            val message = ResultMessage(3)
            message.target = session
            message.parentId = parentId
            message.childCount = childCount
            session.send(message)
        }
        return Unit
    }

    suspend fun findStation(snapshot: BrowseSnapshot): Station? {
        val storage = repository!!
        val rememberLast: Boolean = Flows.first(storage.rememberLast)
        val lastId: String? = if (!rememberLast) {
            null
        } else {
            Flows.first(storage.lastStationId)
        }
        // The saved id is used only when remembering is on; with no match, the last station is
        // returned, and an empty station list makes last() throw NoSuchElementException.
        val station = snapshot.stations.firstOrNull { EqualityUtils.equal(it.stationId, lastId) }
        return station ?: snapshot.stations.last()
    }

    companion object {
        @JvmStatic
        fun page(list: ArrayList<*>, pageIndex: Int, pageSize: Int): List<*>? {
            if (pageIndex >= 0 && pageSize > 0) {
                val size = pageSize.toLong()
                val start = pageIndex * size
                val total = list.size.toLong()
                val from = (if (start > total) total else start).toInt()
                val end = from + size
                val totalAtEnd = list.size.toLong()
                return list.subList(from, (if (end > totalAtEnd) totalAtEnd else end).toInt())
            } else {
                Logger.fail("Failed requirement.")
                return null
            }
        }
    }
}
