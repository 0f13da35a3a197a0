/*
 * Resolves which station a media item refers to and returns a StationPage listing the stations
 * found with the position of the chosen one, or reports a not-found error to the media session. A
 * run loads a catalog snapshot and picks the item at index. It then finds stations either by
 * category, taken from the item's id, or by the item's search query; a blank query is settled by
 * findStation, which may suspend. catalog and stations are stored only for that suspension, and
 * label 2 resumes from them. Each invoke runs a fresh instance with the same inputs.
 */
package unnamed

import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import omnibeat.app.R
import kotlin.coroutines.Continuation

class StationLookupCoroutine : SuspendBlock, Function1<Any?, Any?> {
    /**
     * Saved before findStation suspends, so the resumed step can build the page from the same
     * catalog and station list.
     */
    @JvmField
    var catalog: StationCatalog? = null

    @JvmField
    var stations: List<*>? = null

    @JvmField
    var label: Byte = 0

    @JvmField
    val browseTree: BrowseTree?

    @JvmField
    val items: List<*>?

    @JvmField
    val index: Int

    @JvmField
    val originalRequest: MediaRoot?

    @JvmField
    val pendingResult: PendingResult?

    constructor(
        browseTree: BrowseTree?,
        items: List<*>?,
        index: Int,
        originalRequest: MediaRoot?,
        pendingResult: PendingResult?,
        frame: Continuation<Any?>?
    ) : super(1, frame) {
        this.browseTree = browseTree
        this.items = items
        this.index = index
        this.originalRequest = originalRequest
        this.pendingResult = pendingResult
    }

    override fun invoke(value: Any?): Any? {
        val frame = value as Continuation<Any?>?
        val originalRequest = this.originalRequest
        val pendingResult = this.pendingResult
        return StationLookupCoroutine(browseTree, items, index, originalRequest, pendingResult, frame)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        // searchQuery starts as "all" and is changed only in the category path. It is passed to
        // every media item built for the page.
        var searchQuery = "all"
        var position = 0
        val lookupContext = browseTree
        var allStations: List<*>?
        var cache: StationCatalog?
        var preferredStation: Station?

        when (step.toInt()) {
            2 -> {
                allStations = this.stations
                cache = this.catalog
                ResultChecks.throwOnFailure(result)
                // The resumed value is the station findStation picked; a null result leads to the
                // not-found report.
                preferredStation = result as Station?
            }
            0, 1 -> {
                val loaded: Any?
                if (step.toInt() == 0) {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    loaded = lookupContext!!.loadSnapshot(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                }
                cache = loaded as StationCatalog?
                val selected = index
                // An index of -1 reads the first item, and an index past the end yields null.
                val matchedPair = ListUtils.getOrNull(if (selected == -1) 0 else selected, items) as MediaItem?
                if (matchedPair == null) {
                    // No item at the index: answered as a pick that found no station (label 2).
                    label = 2
                    // The recursive call enters label 2 with a null result, so preferredStation is
                    // null and the not-found report is posted.
                    return invokeSuspend(null)
                }

                val stationId = matchedPair.id
                val mediaId = matchedPair.details.query
                if (mediaId == null) {
                    // The second '/'-separated part of the id is the category, then URI-decoded:
                    // "station/jazz%20club/42" looks up category "jazz club", while an id with no
                    // '/' keeps "all".
                    val formalQuery = ListUtils.getOrNull(1, Strings.split(stationId, charArrayOf('/'))) as String?
                    if (formalQuery != null) {
                        searchQuery = formalQuery
                    }
                    searchQuery = Uri.decode(searchQuery)
                    var found: List<*>? = cache!!.byCategory(searchQuery)
                    if (found == null) {
                        // A missing category is replaced by NoItems.INSTANCE, so the loop below
                        // still has a list to iterate.
                        found = NoItems.INSTANCE
                    }
                    allStations = found
                    val iterator = found!!.iterator()
                    var candidate: Any?
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null
                            break
                        }
                        candidate = iterator.next()
                        val candidateId = (candidate as Station).id
                        // Media ids of the form station/<category>/<id>
                        val segments = Strings.split(stationId, charArrayOf('/'))
                        var parts: List<*>? = segments
                        // Only ids with exactly three parts that start with "station" give a
                        // target id, which is the third part. For "station/jazz/42" the first
                        // station with id "42" wins; for any other id, station ids are compared
                        // against null.
                        if (segments.size != 3 || !Checks.equal(segments[0], "station")) {
                            parts = null
                        }
                    } while (!Checks.equal(candidateId, if (parts != null) parts[2] as String? else null))
                    preferredStation = candidate as Station?
                } else {
                    val found = cache!!.search(Strings.trim(mediaId).toString())
                    allStations = found
                    // A non-blank query picks the first station whose name matches the trimmed
                    // query, falling back to the first result when none matches.
                    if (!Strings.isBlank(mediaId)) {
                        val iterator = found.iterator()
                        var candidate: Any?
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null
                                break
                            }
                            candidate = iterator.next()
                        } while (!TextMatch.matches((candidate as Station).name, Strings.trim(mediaId).toString()))
                        preferredStation = candidate as Station?
                        if (preferredStation == null) {
                            preferredStation = ListUtils.firstOrNull(found) as Station?
                        }
                    } else {
                        // A blank query leaves the choice to findStation. The catalog and results
                        // are saved first because this call may suspend.
                        this.catalog = cache
                        this.stations = found
                        label = 2
                        val picked = lookupContext!!.findStation(cache, this)
                        if (picked === suspended) {
                            return suspended
                        }
                        preferredStation = picked as Station?
                    }
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (preferredStation != null) {
            // Every station found becomes a media item, in order, using the catalog's config.
            val list2 = ArrayList<Any?>(CollectionUtils.sizeOrDefault(allStations))

            for (item in allStations!!) {
                list2.add(MediaItems.toMediaItem(lookupContext!!.playbackService, item as Station, searchQuery, cache!!.config))
            }

            // The position is the index of the first station with the preferred id: for stations
            // A, B, C and preferred B it is 1, and it is -1 if none shares the id.
            val iterator = allStations.iterator()
            while (true) {
                if (iterator.hasNext()) {
                    if (!Checks.equal((iterator.next() as Station).id, preferredStation.id)) {
                        position++
                        continue
                    }
                } else {
                    position = -1
                }
                return StationPage(position, list2)
            }
        }

        val resources: Resources = lookupContext!!.playbackService.resources
        val message = ResourceLookup.getString(resources, R.string.auto_station_not_found)
        // The error state carries the localized not-found message. The message object bundles the
        // session, the pending result and the error, and is posted to the session's handler.
        val errorState = ErrorState(message, -3, Bundle.EMPTY)
        val mediaSession = originalRequest!!.host
        val message2 = Message(12.toByte())
        message2.first = mediaSession
        message2.second = pendingResult
        message2.third = errorState
        MediaUtils.post(mediaSession.handler, message2)
        // After posting, the tag store is reset and the message is logged, and null is returned
        // instead of a page.
        lookupContext.tagStore.reset()
        Logger.report(message)
        return null
    }
}
