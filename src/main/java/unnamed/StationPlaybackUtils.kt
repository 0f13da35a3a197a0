/*
 * Gathers top-level helpers for a radio station player and for the Compose-style runtime it draws
 * with. The station functions read and write shared MutableValue holders passed in by the caller
 * (stations, custom orders, tabs, player state). resolveSelectedStation feeds
 * buildVisibleStations, and that visible list is what both skipStation and startStationPlayback
 * use as the playback queue. Import, reset and tab changes update the holders first and then
 * persist through StationPreferences in coroutines launched on the given scope. The remaining
 * helpers stand alone: remember-and-effect patterns on the composer, slot table group moves,
 * pointer tests on floats packed into Long values, pssh atom parsing and building, bitrate math
 * and a decoder capability probe.
 */
@file:JvmName("StationPlaybackUtils")
@file:JvmMultifileClass

package unnamed

import android.app.LocaleManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.media.MediaCodecInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.Spanned
import android.util.Log
import android.view.View
import android.widget.Toast
import com.google.common.base.Supplier
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.io.Serializable
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.time.Instant
import java.util.Locale
import java.util.Objects
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import omnibeat.app.R
import omnibeat.app.playback.PlaybackService

/** Stores [value] and applies [block] with it, unless it equals the remembered value outside of insertion. */
fun updateIfChanged(block: Function2<Any?, Any?, Any?>, composer: RuntimeComposer, value: Any?) {
    // While inserting, the value is always stored and applied. Outside insertion, a remembered
    // value equal by == skips both steps, so identity is not required.
    if (!composer.inserting && composer.rememberedValue() == value) {
        return
    }
    // The value is stored before apply, so a later call with the same value returns at the check
    // above.
    composer.updateRememberedValue(value)
    composer.apply(block, value)
}

/** Root content: loads preferences, theme mode and the application language, then shows the themed app. */
fun showLocaleSelector(changed: Int, composer: RuntimeComposer) {
    // The restart group is closed by endRestartGroup at the end. The scope it returns gets
    // AppRestartAction, so this root can be recomposed with nothing but a composer.
    composer.startRestartGroup(-515270144)
    // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd keeps the earlier
    // output in place.
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val context = composer.consume(AndroidLocals.context) as Context
        val contextChanged = composer.changed(context)
        var rememberedPreferences = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // Each remember block here follows one rule: the cached object is rebuilt when a key it
        // depends on changed or when the slot still holds the EMPTY marker. StationPreferences is
        // keyed on the Context, so a new Context yields a new preferences object and, through the
        // blocks below, a new ready flag and a new effect.
        if (contextChanged || rememberedPreferences === empty) {
            rememberedPreferences = StationPreferences(Objects.requireNonNull(context.applicationContext))
            composer.updateRememberedValue(rememberedPreferences)
        }
        val preferences = rememberedPreferences as StationPreferences
        // The setting flow starts as false until it emits. Its state only reaches the content
        // through extraState.
        val settingState = StationStateUtils.collectAsState(preferences.settingFlow, false, composer, 48, 2)
        val preferencesChanged = composer.changed(preferences)
        var rememberedReady = composer.rememberedValue()
        // The ready flag starts false and is created again whenever the preferences object
        // changes. PreferenceTask receives it below, so whatever that task writes reaches the
        // content through isReady.
        if (preferencesChanged || rememberedReady === empty) {
            rememberedReady = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(rememberedReady)
        }
        val readyState = rememberedReady as MutableValue
        val effectChanged = composer.changedInstance(preferences) or composer.changed(readyState)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            // The effect object is keyed on both the preferences and the ready flag.
            // launchedEffect is keyed on preferences, so a new StationPreferences restarts the
            // task.
            effect = PreferenceTask(preferences, readyState, null, 18.toByte())
            composer.updateRememberedValue(effect)
        }
        Effects.launchedEffect(effect as Function2<Any?, Any?, Any?>, composer, preferences)
        // Theme mode is ThemeMode.System until the flow emits a stored value.
        val themeState = StationStateUtils.collectAsState(preferences.themeModeFlow, ThemeMode.System, composer, 48, 2)

        val applicationContext = context.applicationContext
        // LocaleManager is a system service available from API 33; the !! throws if
        // getSystemService returns null.
        val localeList = applicationContext.getSystemService(
            LocaleManager::class.java
        )!!.applicationLocales
        val language: LanguageOption
        // An empty application locale list means no per-app language is set, which maps to
        // LanguageOption.SYSTEM.
        if (localeList.isEmpty) {
            language = LanguageOption.SYSTEM
        } else {
            // Only the first locale of the list is used. Example: for a stored fr-CA locale the
            // tag is "fr-CA"; if the catalog has no option with that tag, the option becomes
            // ("fr-CA", "français (Canada)"), named in that locale's own language.
            val tag = localeList.get(0)?.toLanguageTag()
            if (tag != null) {
                // Prefer a supported language with the same tag, else describe the locale itself.
                language = LanguageCatalog.options().firstOrNull { it.tag == tag }
                    ?: Locale.forLanguageTag(tag).let { LanguageOption(tag, it.getDisplayName(it)) }
            } else {
                language = LanguageOption.SYSTEM
            }
        }

        // isDarkTheme takes the composer, so its answer can depend on composition state as well as
        // on the mode.
        val darkTheme = Theming.isDarkTheme(themeState.value as ThemeMode, composer)
        val themeMode = themeState.value as ThemeMode
        // A new content holder is built on each composition and filled field by field before it is
        // handed to ExecutionScope.remember with its group key.
        val content = RadioBrowserFiltersContent(0.toByte())
        content.context = context
        content.flag = darkTheme
        content.viewModel = preferences
        content.isReady = readyState
        content.stateList = themeState
        content.extraState = settingState
        content.sourceKey = language
        Theming.AppTheme(themeMode, ExecutionScope.remember(742138190, content, composer), composer, 48)
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block is installed only when endRestartGroup returns a scope.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = AppRestartAction(20.toByte())
    }
}

/** Returns the selected tab if it is available, else the last tab, else [StationSource.Stations]. */
fun resolveSelectedStation(
    selectedTab: MutableValue,
    tabs: List<StationSource>,
    lastTab: MutableValue,
): StationSource {
    // takeIf with contains also drops a null selection. Example: Favorites is selected but tabs is
    // [Stations, SearchOnline]; the last tab is tried next, and if it is missing too, Stations is
    // returned even when tabs does not hold it.
    val currentSelected = (selectedTab.value as StationSource?).takeIf { tabs.contains(it) }
    if (currentSelected != null) return currentSelected

    val fallbackRaw = lastTab.value as StationSource?
    val fallback = fallbackRaw.takeIf { tabs.contains(it) }

    return fallback ?: StationSource.Stations
}

/** Clears all station state and resets the stored library in the background. */
fun resetPlaybackState(
    coroutineScope: CoroutineScope,
    stations: MutableValue,
    customStationOrder: MutableValue,
    customFavoriteOrder: MutableValue,
    lastPlayedStation: MutableValue,
    currentPlaybackStation: MutableValue,
    selectedTab: MutableValue,
    lastTab: MutableValue,
    preferences: StationPreferences,
    context: Context,
    resources: Resources,
) {
    // The service's recovery state is cleared together with the in-memory lists below, so a later
    // recovery does not refer to stations that are gone.
    PlaybackService.clearRecoveryState(context)
    // One empty list instance is assigned to all three holders.
    val emptyItems = emptyList<Any>()
    stations.value = emptyItems
    customStationOrder.value = emptyItems
    customFavoriteOrder.value = emptyItems
    lastPlayedStation.value = null
    currentPlaybackStation.value = null
    // With no stations left the Favorites tab has nothing to show, so the selection moves to
    // Stations, and selectStationTab also stores that choice.
    if (selectedTab.value as StationSource == StationSource.Favorites) {
        selectStationTab(coroutineScope, selectedTab, lastTab, preferences, StationSource.Stations)
    }
    // The stored library is reset on the scope; the in-memory state above is already cleared
    // before that task runs.
    Coroutines.launch(coroutineScope, null, ResetTask(preferences, context, resources, null, 1.toByte()), 3)
}

/** Cancels the pending autoplay if one is scheduled. */
fun clearPendingAutoPlay(
    coroutineScope: CoroutineScope,
    autoPlayEnabled: MutableValue,
    autoPlayPending: MutableValue,
    preferences: StationPreferences,
) {
    // Both flags must be true. The pending flag is cleared in memory at once, so a second call
    // before AutoPlayResetTask runs does nothing.
    if ((autoPlayEnabled.value as Boolean) && (autoPlayPending.value as Boolean)) {
        autoPlayPending.value = false
        Coroutines.launch(coroutineScope, null, AutoPlayResetTask(preferences, null, 1.toByte()), 3)
    }
}

/** Returns true if the device has a validated internet connection, shows a toast otherwise. */
fun checkNetworkAvailable(
    context: Context,
    resources: Resources,
): Boolean {
    // The !! throws if the service is missing. getNetworkCapabilities can return null for a
    // network that has just gone away, and that case counts as offline.
    val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
    val activeNetwork = connectivityManager.activeNetwork
    val caps = if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
    // Both capabilities are required: a network that reports INTERNET but has not passed
    // validation, such as one behind a captive portal, counts as unavailable.
    if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
        caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    ) {
        return true
    }
    // The toast is shown here, so every caller that receives false has already told the user.
    Toast.makeText(
        context,
        StationHelpers.getString(resources, R.string.toast_no_internet),
        Toast.LENGTH_SHORT
    ).show()
    return false
}

/**
 * Applies the parsed import file to the station library.
 *
 * Mode ordinal 0 merges the imported stations into the existing library, matching
 * existing entries by stream URL; ordinal 1 replaces the library with the file's contents.
 */
fun refreshStationList(
    context: Context,
    coroutineScope: CoroutineScope,
    parsedFileData: MutableValue,
    stations: MutableValue,
    sortSpec: MutableValue,
    customStationOrder: MutableValue,
    customFavoriteOrder: MutableValue,
    importPrompt: MutableValue,
    playerState: ReadableValue,
    preferences: StationPreferences,
    resources: Resources,
    importMode: ImportMode,
) {
    // Without parsed file data nothing is changed.
    val fileData = parsedFileData.value as StationExportData? ?: return
    val currentStations = stations.value as List<Station>
    val currentSortSpec = sortSpec.value as SortSpec
    val currentStationOrder = customStationOrder.value as List<String>
    val currentFavoriteOrder = customFavoriteOrder.value as List<String>
    val fileStations = fileData.stations

    // The mode is chosen by ordinal, so the branches depend on the declared order of the
    // ImportMode entries.
    val effectiveImport = when (importMode.ordinal) {
        0 -> {
            // existingIds starts with every library id and grows with each added station, so new
            // ids stay unique across the library and the file.
            val existingIds = LinkedHashSet(currentStations.map { it.stationId })
            val newStations = ArrayList(currentStations)
            val importedIds = ArrayList<String>()

            for (station in fileStations) {
                // A station with the same stream URL is updated with the imported
                // title, tags and favorite flag instead of being added again.
                val match = newStations.indexOfFirst { StreamUrls.sameStream(it.streamUrl, station.streamUrl) }
                if (match >= 0) {
                    newStations[match] = newStations[match].copy(
                        title = station.title,
                        tags = station.tags,
                        isFavorite = station.isFavorite,
                    )
                } else {
                    // An id that is already taken gets a fresh random UUID. Example: the library
                    // holds id "a" and the file adds a new stream with id "a"; that station is
                    // stored under a random id, and the random id is the one recorded in
                    // importedIds.
                    val id = if (station.stationId !in existingIds) station.stationId
                             else UUID.randomUUID().toString()
                    existingIds.add(id)
                    importedIds.add(id)
                    newStations.add(station.copy(stationId = id))
                }
            }

            // mergeOrder receives the current order, the ids added by this import and the final
            // list; stations that were only updated are not in importedIds.
            val newStationOrder = StationOrdering.mergeOrder(
                currentStationOrder, importedIds, newStations
            )

            // Only added stations flagged as favorite are passed on. An existing station whose
            // flag the import turned on is not in importedIds, so it is not part of this list.
            val importedFavorites = importedIds.filter { id ->
                newStations.firstOrNull { it.stationId == id }?.isFavorite == true
            }
            val newFavoriteOrder = StationOrdering.mergeOrder(
                currentFavoriteOrder, importedFavorites, newStations
            )
            // Merge keeps the current sort spec; replace below takes the file's.
            StationImportData(newStations, currentSortSpec, newStationOrder, newFavoriteOrder)
        }
        // Replace mode takes the file's stations as they are, and both orders are passed through
        // sanitizeOrder against those stations before they are used.
        1 -> StationImportData(
            fileStations,
            fileData.sortSpec,
            StationOrdering.sanitizeOrder(fileData.customStationOrder, fileStations),
            StationOrdering.sanitizeOrder(fileData.customFavoriteOrder, fileStations),
        )
        else -> throw NoWhenBranchMatchedException()
    }

    // The pending data is cleared with the rest of the update, so a second call returns at the
    // null check and cannot apply the same file twice.
    parsedFileData.value = null
    val importedStations = effectiveImport.stations
    stations.value = importedStations
    sortSpec.value = effectiveImport.sortSpec
    customStationOrder.value = effectiveImport.customStationOrder
    customFavoriteOrder.value = effectiveImport.customFavoriteOrder
    importPrompt.value = null

    // Reset playback when the playing station is not part of the imported library.
    if ((playerState.value as PlayerState).currentStation != null &&
        importedStations.none { it.stationId == (playerState.value as PlayerState).currentStation?.stationId }
    ) {
        // Only the service's recovery state is cleared; playerState is read here, never written.
        PlaybackService.clearRecoveryState(context)
    }

    // Persisting runs last, after every holder already shows the imported library.
    Coroutines.launch(coroutineScope, null, ImportTask(preferences, effectiveImport, context, resources, null, 7.toByte()), 3)
}

/** Returns the running station load, starting a new one in the background if there is none. */
fun getOrCreateStationSource(
    coroutineScope: CoroutineScope,
    loadJob: MutableValue,
    loadFailed: MutableValue,
    directory: StationDirectory,
    context: Context,
    resources: Resources,
    resultState: MutableValue,
    progressState: MutableValue,
): Deferred<*> {
    // An existing job is returned whether it is still running or already finished, so callers
    // share one load per holder value.
    val current = loadJob.value as Deferred<*>?
    if (current != null) return current

    // The failure flag is reset before a new attempt starts.
    loadFailed.value = false
    // StationLoadTask also receives the loadJob holder, so what the holder contains after the load
    // depends on that task.
    val job = Coroutines.async(
        coroutineScope,
        StationLoadTask(directory, context, resources, resultState, progressState, loadJob, null),
        1,
    )
    // The job is stored before returning, so the next call takes the early return above.
    loadJob.value = job
    return job
}

/** Builds the list of visible stations based on search, tab, sort, and custom order. */
fun buildVisibleStations(
    selectedTab: MutableValue,
    searchResults: MutableValue,
    transformUrls: MutableValue,
    showTags: MutableValue,
    stations: MutableValue,
    sortSpec: MutableValue,
    customStationOrder: MutableValue,
    customFavoriteOrder: MutableValue,
    tabs: List<StationSource>,
    lastTab: MutableValue,
): List<Station> {
    // Search results skip tab resolution, favorite filtering and sorting. Each result is converted
    // with the current URL and tag settings, so every call builds new Station objects with a new
    // createdAt.
    if (selectedTab.value as StationSource == StationSource.SearchOnline) {
        return (searchResults.value as List<RemoteStation>).map { toStationItem(transformUrls, showTags, it) }
    }

    // The tab is resolved again here, so a selected tab missing from tabs falls back the same way
    // as elsewhere.
    val tab = resolveSelectedStation(selectedTab, tabs, lastTab)
    val baseStations = if (tab == StationSource.Favorites) {
        (stations.value as List<Station>).filter { it.isFavorite }
    } else {
        stations.value as List<Station>
    }

    return StationStateUtils.sortVisible(
        baseStations,
        tab,
        sortSpec.value as SortSpec,
        customStationOrder.value as List<String>,
        customFavoriteOrder.value as List<String>,
    )
}

/** Skips forward/backward through the currently visible station list. */
fun skipStation(
    playerState: MutableValue,
    context: Context,
    selectedTab: MutableValue,
    searchResults: MutableValue,
    transformUrls: MutableValue,
    showTags: MutableValue,
    stations: MutableValue,
    sortSpec: MutableValue,
    customStationOrder: MutableValue,
    customFavoriteOrder: MutableValue,
    coroutineScope: CoroutineScope,
    resources: Resources,
    autoPlayEnabled: MutableValue,
    autoPlayPending: MutableValue,
    preferences: StationPreferences,
    playbackMonitor: PlaybackMonitor,
    lastPlayedStationId: MutableValue,
    playRequestCount: MutableIntState,
    tabs: List<StationSource>,
    lastTab: MutableValue,
    direction: Int,
) {
    val visible = buildVisibleStations(
        selectedTab,
        searchResults,
        transformUrls,
        showTags,
        stations,
        sortSpec,
        customStationOrder,
        customFavoriteOrder,
        tabs,
        lastTab,
    )
    // An empty list has nothing to skip to; this also keeps the modulo below from dividing by
    // zero.
    if (visible.isEmpty()) return

    // The index is -1 when nothing is playing or the playing station is not in the visible list.
    val currentIndex = visible.indexOfFirst {
        it.stationId == (playerState.value as PlayerState).currentStation?.stationId
    }
    // Adding the size before the modulo wraps a step back from the first item. Example with 5
    // items: index 0 and direction -1 give (5 + -1) % 5 = 4, the last item; index 4 and direction
    // 1 give 10 % 5 = 0. Without a current index, a forward skip starts at the first item and a
    // backward skip at the last.
    val targetIndex = when {
        currentIndex >= 0 && currentIndex < visible.size -> (visible.size + (currentIndex + direction)) % visible.size
        direction > 0 -> 0
        else -> visible.size - 1
    }
    // The target goes through startStationPlayback, which rebuilds the same visible list as its
    // queue.
    startStationPlayback(
        context,
        stations,
        coroutineScope,
        resources,
        autoPlayEnabled,
        autoPlayPending,
        preferences,
        playbackMonitor,
        lastPlayedStationId,
        playRequestCount,
        selectedTab,
        searchResults,
        transformUrls,
        showTags,
        sortSpec,
        customStationOrder,
        customFavoriteOrder,
        tabs,
        lastTab,
        visible[targetIndex],
    )
}

/**
 * Starts playback of [targetStation]: a library station is played with the visible list as queue,
 * any other station is played on its own.
 */
fun startStationPlayback(
    context: Context,
    stations: MutableValue,
    coroutineScope: CoroutineScope,
    resources: Resources,
    autoPlayEnabled: MutableValue,
    autoPlayPending: MutableValue,
    preferences: StationPreferences,
    playbackMonitor: PlaybackMonitor,
    lastPlayedStationId: MutableValue,
    playRequestCount: MutableIntState,
    selectedTab: MutableValue,
    searchResults: MutableValue,
    transformUrls: MutableValue,
    showTags: MutableValue,
    sortSpec: MutableValue,
    customStationOrder: MutableValue,
    customFavoriteOrder: MutableValue,
    tabs: List<StationSource>,
    lastTab: MutableValue,
    targetStation: Station,
) {
    // Membership is decided by stationId in the whole library, not in the visible list; search
    // results with ids outside the library take the standalone branch.
    val stationIndex = (stations.value as List<Station>).indexOfFirst { it.stationId == targetStation.stationId }
    if (stationIndex != -1) {
        // The network is checked before any state changes; offline, the toast from
        // checkNetworkAvailable is the only effect.
        if (checkNetworkAvailable(context, resources)) {
            clearPendingAutoPlay(coroutineScope, autoPlayEnabled, autoPlayPending, preferences)
            Coroutines.launch(coroutineScope, null, MonitorTask(playbackMonitor, null, 9.toByte()), 3)
            val station = (stations.value as List<Station>).getOrNull(stationIndex)
            lastPlayedStationId.value = station?.stationId
            // The counter increases on every library play request, including repeated requests for
            // the same station.
            playRequestCount.intValue = playRequestCount.intValue + 1
            // The queue is the visible list of the current tab, so on the Favorites tab the
            // service receives only favorite ids, in the order shown.
            val queue = buildVisibleStations(
                selectedTab,
                searchResults,
                transformUrls,
                showTags,
                stations,
                sortSpec,
                customStationOrder,
                customFavoriteOrder,
                tabs,
                lastTab,
            )
            val queueIds = queue.map { it.stationId }
            // The index sent is the position in the full library list, while queue_ids holds the
            // visible order; the service receives both.
            context.startService(
                Intent(context, PlaybackService::class.java)
                    .setAction("omnibeat.app.action.PLAY_STATION")
                    .putExtra("index", stationIndex)
                    .putStringArrayListExtra("queue_ids", ArrayList(queueIds))
            )
            return
        }
    } else if (checkNetworkAvailable(context, resources)) {
        clearPendingAutoPlay(coroutineScope, autoPlayEnabled, autoPlayPending, preferences)
        PlaybackService.playUrl(context, targetStation)
        return
    }
}

/**
 * Looks up [targetStation] in the station directory by stream URL, downloads its favicon and
 * stores it as the station's artwork. Returns false when nothing could be updated.
 */
suspend fun resolveStationStream(
    directory: StationDirectory,
    context: Context,
    preferences: StationPreferences,
    stations: MutableValue,
    targetStation: Station,
): Boolean {
    // The directory lookup by stream URL runs on the IO dispatcher; a null result ends the call
    // with false.
    val result = Coroutines.withContext(
        DispatcherRegistry.IO,
        FetchStationTask(directory, targetStation.streamUrl, null, 3.toByte()),
    ) as RemoteStation? ?: return false
    // A missing or blank favicon URL returns false before any download.
    val favicon = result.favicon?.takeIf { !it.isBlank() } ?: return false

    // The download's return value is not used; what gets stored below is the favicon URL itself.
    Coroutines.withContext(DispatcherRegistry.IO, ArtworkDownloadTask(favicon, context, null))

    // The library is read again after the suspending calls, because it may have changed while they
    // ran; a removed station returns false.
    val current = (stations.value as List<Station>).firstOrNull { it.stationId == targetStation.stationId }
        ?: return false
    // If the station's stream URL changed in the meantime, the favicon belongs to the old stream
    // and is not stored.
    if (current.streamUrl != targetStation.streamUrl) return false
    // An unchanged artwork URL skips the update and the save but still returns true.
    if (current.artworkUrl != favicon) {
        val updated = (stations.value as List<Station>).map { station ->
            if (station.stationId == targetStation.stationId)
                station.copy(artworkUrl = favicon)
            else
                station
        }
        stations.value = updated
        // The list saved is the same one just assigned to the holder.
        preferences.saveStations(updated)
    }
    return true
}

/** Switches the station tab and updates persistent storage. */
fun selectStationTab(
    coroutineScope: CoroutineScope,
    selectedTab: MutableValue,
    lastTab: MutableValue,
    preferences: StationPreferences,
    tab: StationSource,
) {
    // lastTab gets the same value; resolveSelectedStation falls back to it when a later selection
    // is not among the tabs.
    selectedTab.value = tab
    lastTab.value = tab
    // The tab is persisted in the background, after both holders already show it.
    Coroutines.launch(coroutineScope, null, PreferenceTask(preferences, tab, null, 19.toByte()), 3)
}

/** Converts a remote station from search results into a local [Station] for display. */
fun toStationItem(
    transformUrls: MutableValue,
    showTags: MutableValue,
    remote: RemoteStation,
): Station {
    // The transform runs on the trimmed URL only when transformUrls is set; normalize runs in both
    // cases.
    val url = remote.url.trim()
    val normalizedUrl = UrlText.normalize(if (transformUrls.value as Boolean) UrlText.transform(url) else url)
    // With a blank UUID the normalized URL becomes the id, so two such results with the same
    // stream share one id. The id uses the full normalized URL, before the truncation below.
    val stationId = remote.stationUuid.takeIf { !it.isBlank() } ?: normalizedUrl
    // Names are cut to 100 characters and stream URLs to 2048. Example: a blank name gives a title
    // made of the first 100 characters of the normalized URL.
    val name = remote.name.trim().take(100)
    val title = if (name.isBlank()) normalizedUrl.take(100) else name
    val streamUrl = normalizedUrl.take(2048)
    val tags = if (showTags.value as Boolean) StationHelpers.remoteTags(remote) else emptyList()
    val favicon = remote.favicon
    // createdAt is the current instant as ISO-8601 text, so converting the same result twice gives
    // different values; the station is always created as not favorite.
    val createdAt = Instant.now().toString()
    return Station(stationId, title, streamUrl, tags, favicon, false, createdAt)
}

/** Finds the lifecycle owner stored on [view] or on the nearest ancestor. */
fun findViewTreeLifecycleOwner(view: View): LifecycleOwner? {
    // The walk stops at the first view that carries the tag. It follows whatever
    // getParentOrViewTreeDisjointParent returns, and a parent that is not a View ends the loop
    // with null.
    var current: View? = view
    while (current != null) {
        val owner = current.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
        if (owner != null) {
            return owner
        }
        val parent = UiHelpers.getParentOrViewTreeDisjointParent(current)
        current = parent as? View
    }
    return null
}

/** Returns the viewport size along the main axis of the list. */
fun mainAxisViewportSize(info: ListLayoutInfo): Int {
    // The packed size keeps one dimension in the high 32 bits and the other in the low 32 bits.
    // Vertical lists read the low half, all others the high half. Example: 0x0000043800000960
    // gives 0x960 = 2400 when vertical and 0x438 = 1080 otherwise.
    return (if (info.orientation == LayoutOrientation.Vertical) info.viewportSize() and 0xffffffffL
    else info.viewportSize() shr 32).toInt()
}

/**
 * nextSpanTransition returns the limit when no span of the type starts or ends after the start, so
 * any other result means such a span exists. Starting at -1 lets a span that begins at offset 0
 * count. Example: a 10-character text with one span over 2..5 returns 2, not 10.
 */
fun hasSpan(spanned: Spanned, type: Class<*>): Boolean {
    return spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length
}

/** Checks whether the pointer lies outside [size], extended by the touch padding for touch pointers. */
fun isOutOfBounds(change: PointerChange, size: Long, extendedTouchPadding: Long): Boolean {
    // Padding is multiplied by 1 only for pointer type 1; for every other type it becomes zero and
    // the plain bounds are used.
    val touchFactor = if (change.type == 1) 1 else 0
    val position = change.position
    // Position and padding hold two floats packed in a Long, x in the high half and y in the low
    // half, read back with Float.fromBits; the size holds two ints in the same layout. Example:
    // size 100x50 with padding 8x8 for a type 1 pointer accepts x from -8 to 108 and y from -8 to
    // 58.
    val x = Float.fromBits((position shr 32).toInt())
    val y = Float.fromBits((position and 0xffffffffL).toInt())
    val paddingX = Float.fromBits((extendedTouchPadding shr 32).toInt()) * touchFactor
    val paddingY = Float.fromBits((extendedTouchPadding and 0xffffffffL).toInt()) * touchFactor
    return (x > (size shr 32).toInt() + paddingX) or (x < -paddingX) or (y < -paddingY) or
        (y > (size and 0xffffffffL).toInt() + paddingY)
}

/** Checks whether the start or end selection handle lies within the visible bounds of the text field. */
fun isHandleInVisibleBounds(selection: TextFieldSelectionState, isStartHandle: Boolean): Boolean {
    // False is returned while the layout state or its coordinates are not available yet. Both
    // edges of the visible bounds count as inside.
    val layoutState = selection.layoutState
    if (layoutState != null) {
        val coordinates = layoutState.layoutCoordinates()
        if (coordinates != null) {
            val bounds = LayoutUtils.visibleBounds(coordinates)
            val position = selection.getHandlePosition(isStartHandle)
            val x = Float.fromBits((position shr 32).toInt())
            if (bounds.left <= x && x <= bounds.right) {
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                if (bounds.top <= y && y <= bounds.bottom) {
                    return true
                }
            }
        }
    }
    return false
}

/** Wraps [delegate] in a supplier that computes its value only once. */
fun memoize(delegate: Supplier<*>): Supplier<*> {
    // A delegate that already is one of the caching suppliers is returned as is, so memoizing
    // twice does not wrap twice. Serializable delegates get a CachingSupplier and all others a
    // TransientCachingSupplier, each with its own lock object.
    if (delegate !is TransientCachingSupplier) {
        if (delegate is CachingSupplier) {
            return delegate
        }
        if (delegate is Serializable) {
            val supplier = CachingSupplier()
            supplier.lock = Any()
            supplier.delegate = delegate
            return supplier
        }
        val supplier = TransientCachingSupplier()
        supplier.lock = Any()
        supplier.delegate = delegate
        return supplier
    }
    return delegate
}

/** Moves the group at [fromIndex] with its slots and anchors from [fromWriter] into [toWriter]. */
fun moveGroup(
    fromWriter: SlotTableWriter,
    fromIndex: Int,
    toWriter: SlotTableWriter,
    updateFromCursor: Boolean,
    updateToCursor: Boolean,
    removeSourceGroup: Boolean,
): List<GroupAnchor> {
    // The move takes the groups from fromIndex up to fromIndex plus groupSize, and the slots
    // between the data index of the first group and that of the group right after them.
    val groupsToMove = fromWriter.groupSize(fromIndex)
    val sourceGroupsEnd = fromIndex + groupsToMove
    val sourceSlotsStart = fromWriter.dataIndex(fromWriter.groupIndexToAddress(fromIndex), fromWriter.groups)
    val sourceSlotsEnd = fromWriter.dataIndex(fromWriter.groupIndexToAddress(sourceGroupsEnd), fromWriter.groups)
    val slotsToMove = sourceSlotsEnd - sourceSlotsStart
    // Each group takes 5 ints; the second holds the flags including the mark bits.
    val hasMarks = fromIndex >= 0 &&
        (fromWriter.groups[fromWriter.groupIndexToAddress(fromIndex) * 5 + 1] and 0xc000000) != 0

    // Room is opened in the destination at its current group and slot before anything is copied.
    toWriter.insertGroups(groupsToMove)
    toWriter.insertSlots(slotsToMove, toWriter.currentGroup)
    // Moving the source gaps past the end of the range keeps the range contiguous, so one copyInto
    // and one arraycopy can take each block whole.
    if (fromWriter.groupGapStart < sourceGroupsEnd) {
        fromWriter.moveGroupGapTo(sourceGroupsEnd)
    }
    if (fromWriter.slotsGapStart < sourceSlotsEnd) {
        fromWriter.moveSlotGapTo(sourceSlotsEnd, sourceGroupsEnd)
    }

    val groups = toWriter.groups
    val currentGroup = toWriter.currentGroup
    val groupsOffset = currentGroup * 5
    // Groups are addressed by index times 5 ints, matching the layout noted above.
    fromWriter.groups.copyInto(groups, groupsOffset, fromIndex * 5, sourceGroupsEnd * 5)
    val slots = toWriter.slots
    val currentSlot = toWriter.currentSlot
    System.arraycopy(fromWriter.slots, sourceSlotsStart, slots, currentSlot, slotsToMove)

    val parent = toWriter.parent
    // Field 2 of a group holds its parent. The moved root gets the destination parent, and the
    // descendants in the loop are shifted by parentDelta. Example: moving from index 10 to current
    // group 3 gives parentDelta -7, so a child whose parent was 10 now points to 3.
    groups[groupsOffset + 2] = parent
    val parentDelta = currentGroup - fromIndex
    val moveEnd = currentGroup + groupsToMove
    // dataIndexDelta is the distance between where the slots were copied and where the moved
    // root's stored data index points, and it is added to every moved group.
    val dataIndexDelta = currentSlot - toWriter.dataIndex(currentGroup, groups)
    var slotsGapOwner = toWriter.slotsGapOwner
    val slotsGapLen = toWriter.slotsGapLen
    val slotsCapacity = slots.size
    for (groupAddress in currentGroup until moveEnd) {
        if (groupAddress != currentGroup) {
            groups[groupAddress * 5 + 2] += parentDelta
        }
        val newDataIndex = toWriter.dataIndex(groupAddress, groups) + dataIndexDelta
        // Field 4 stores a data anchor encoded relative to the slot gap. Groups above
        // slotsGapOwner are encoded with gap start 0, the others with the writer's slotsGapStart.
        // When the loop reaches the owner, the owner moves one group ahead, so it ends after the
        // run of moved groups that began at it.
        val gapStart = if (slotsGapOwner < groupAddress) 0 else toWriter.slotsGapStart
        groups[groupAddress * 5 + 4] =
            SlotTableWriter.dataIndexToDataAnchor(newDataIndex, gapStart, slotsGapLen, slotsCapacity)
        if (groupAddress == slotsGapOwner) {
            slotsGapOwner++
        }
    }
    toWriter.slotsGapOwner = slotsGapOwner

    // Anchors inside the moved range are found by location. The same objects are shifted by
    // parentDelta, inserted into the destination list at the current group and then removed from
    // the source, so anyone holding an anchor keeps a working reference.
    val startAnchors = SlotTableUtils.locationOf(fromWriter.anchors, fromIndex, fromWriter.size())
    val endAnchors = SlotTableUtils.locationOf(fromWriter.anchors, sourceGroupsEnd, fromWriter.size())
    val anchors: List<GroupAnchor>
    if (startAnchors < endAnchors) {
        val sourceAnchors = fromWriter.anchors
        val movedAnchors = ArrayList<GroupAnchor>(endAnchors - startAnchors)
        anchors = movedAnchors
        for (anchorIndex in startAnchors until endAnchors) {
            val anchor = sourceAnchors[anchorIndex]
            anchor.location += parentDelta
            movedAnchors.add(anchor)
        }
        val insertLocation = SlotTableUtils.locationOf(toWriter.anchors, toWriter.currentGroup, toWriter.size())
        toWriter.anchors.addAll(insertLocation, anchors)
        sourceAnchors.subList(startAnchors, endAnchors).clear()
    } else {
        anchors = emptyList()
    }
    if (anchors.isNotEmpty()) {
        // Source information moves with its anchors only when both writers keep a map; otherwise
        // the source map is left as it is.
        val sourceInformationMap = fromWriter.sourceInformationMap
        val destinationInformationMap = toWriter.sourceInformationMap
        if (sourceInformationMap != null && destinationInformationMap != null) {
            for (index in 0 until anchors.size) {
                val information = sourceInformationMap.remove(anchors[index])
                if (information != null) destinationInformationMap[anchors[index]] = information
            }
        }
    }

    toWriter.updateParent(parent)
    // Two removal paths: with updateFromCursor the source writer walks to the group through
    // startGroup and advanceBy, removes it, then closes the groups it opened, so its cursor stays
    // consistent; without it, groups and slots are removed by index directly.
    val parentGroup = fromWriter.parentOf(fromIndex, fromWriter.groups)
    val anchorsRemoved: Boolean
    // When removeSourceGroup is false, the source keeps its own copy of the groups.
    if (!removeSourceGroup) {
        anchorsRemoved = false
    } else if (updateFromCursor) {
        val needsStartGroups = parentGroup >= 0
        if (needsStartGroups) {
            fromWriter.startGroup()
            fromWriter.advanceBy(parentGroup - fromWriter.currentGroup)
            fromWriter.startGroup()
        }
        fromWriter.advanceBy(fromIndex - fromWriter.currentGroup)
        anchorsRemoved = fromWriter.removeGroup()
        if (needsStartGroups) {
            fromWriter.skipToGroupEnd()
            fromWriter.endGroup()
            fromWriter.skipToGroupEnd()
            fromWriter.endGroup()
        }
    } else {
        anchorsRemoved = fromWriter.removeGroups(fromIndex, groupsToMove)
        fromWriter.removeSlots(sourceSlotsStart, slotsToMove, fromIndex - 1)
    }
    // The moved anchors were already taken out of the source list, so a removal that reports
    // anchors is treated as a runtime error.
    if (anchorsRemoved) {
        RuntimeChecks.composeImmediateRuntimeError("Unexpectedly removed anchors")
    }

    val nodeCount = toWriter.nodeCount
    val flags = groups[groupsOffset + 1]
    // The destination's node count grows by 1 when flag bit 0x40000000 of the moved root is set,
    // else by the value in its low bits masked with 0x3ffffff.
    toWriter.nodeCount = nodeCount + if ((0x40000000 and flags) != 0) 1 else flags and 0x3ffffff
    // With updateToCursor the destination cursor lands just past the moved groups and slots, so
    // the next insert goes after them.
    if (updateToCursor) {
        toWriter.currentGroup = moveEnd
        toWriter.currentSlot = currentSlot + slotsToMove
    }
    // The marks were read from the source before the copy; when present, updateContainsMark is
    // called for the destination parent.
    if (hasMarks) {
        toWriter.updateContainsMark(parent)
    }
    return anchors
}

/** Parses a pssh atom; returns null when the data is not a valid version 0 or 1 pssh atom. */
fun parsePsshAtom(atom: ByteArray): PsshAtomInfo? {
    val data = ByteReader(atom)
    // 32 bytes is the smallest version 0 atom: 4 size + 4 type + 4 full box header + 16 system id
    // + 4 data size.
    if (data.limit < 32) {
        return null
    }
    data.setPosition(0)
    val bufferLength = data.bytesLeft()
    // The advertised size must equal the whole array length; any trailing or missing bytes fail
    // the parse.
    val atomSize = data.readInt()
    if (atomSize != bufferLength) {
        Log.w("PsshAtomUtil", "Advertised atom size ($atomSize) does not match buffer size: $bufferLength")
        return null
    }
    val atomType = data.readInt()
    // 0x70737368 is the "pssh" box type.
    if (atomType != 1886614376) {
        LogHelpers.warn(atomType, "Atom type is not pssh: ", "PsshAtomUtil")
        return null
    }
    // Only the version is taken from the full box header; the flags are not checked.
    val version = AtomUtils.parseFullAtomVersion(data.readInt())
    if (version > 1) {
        LogHelpers.warn(version, "Unsupported pssh version: ", "PsshAtomUtil")
        return null
    }
    val uuid = UUID(data.readLong(), data.readLong())
    // Version 1 key ids are read only to move past them; they are not kept in the result.
    if (version == 1) {
        val keyIdCount = data.readUnsignedIntToInt()
        val keyIds = arrayOfNulls<UUID>(keyIdCount)
        for (index in 0 until keyIdCount) {
            keyIds[index] = UUID(data.readLong(), data.readLong())
        }
    }
    // The data size must match exactly what remains, so nothing may follow the data.
    val dataSize = data.readUnsignedIntToInt()
    val bytesLeft = data.bytesLeft()
    if (dataSize != bytesLeft) {
        Log.w("PsshAtomUtil", "Atom data size ($dataSize) does not match the bytes left: $bytesLeft")
        return null
    }
    val schemeData = ByteArray(dataSize)
    data.readBytes(schemeData, 0, dataSize)
    val result = PsshAtomInfo()
    result.uuid = uuid
    result.version = version.toShort()
    result.schemeData = schemeData
    return result
}

/** Returns the scheme specific data of a pssh atom if it belongs to [uuid]. */
fun parseSchemeSpecificData(atom: ByteArray, uuid: UUID): ByteArray? {
    // A failed parse or a different system id both yield null; only the mismatch is logged here.
    val parsed = parsePsshAtom(atom) ?: return null
    val atomUuid = parsed.uuid
    if (uuid != atomUuid) {
        Log.w("PsshAtomUtil", "UUID mismatch. Expected: $uuid, got: $atomUuid.")
        return null
    }
    return parsed.schemeData
}

/**
 * Returns the movement since the previous event as a packed offset. A consumed change gives 0
 * unless ignoreConsumed is set; the difference is computed before that check either way.
 */
fun positionChange(change: PointerChange, ignoreConsumed: Boolean): Long {
    val previousPosition = change.previousPosition
    val offset = OffsetMath.minus(change.position, previousPosition)
    if (!ignoreConsumed && change.isConsumed()) {
        return 0L
    }
    return offset
}

/**
 * The action is applied with Unit as its value, unlike updateIfChanged, which passes the stored
 * value.
 */
fun reconcileNode(composer: RuntimeComposer) {
    val action = ReconcileAction(0.toByte())
    composer.apply(action, Unit)
}

/** Multiplies two packed float pairs component by component. */
fun scaleComponents(value: Long, scale: Long): Long {
    // x lives in the high 32 bits and y in the low 32 bits. Masking y's bits keeps the sign
    // extension of a negative y out of the x half. Example: (2, 3) scaled by (0.5, 10) gives (1,
    // 30).
    val x = Float.fromBits((value shr 32).toInt())
    val scaledX = Float.fromBits((scale shr 32).toInt()) * x
    val y = Float.fromBits((value and 0xffffffffL).toInt())
    val scaledY = Float.fromBits((scale and 0xffffffffL).toInt()) * y
    val xBits = scaledX.toRawBits().toLong()
    return (scaledY.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
}

/** Remembers a transition for [targetState] and animates it to every new target. */
fun updateTransition(targetState: Any?, label: String?, composer: RuntimeComposer, changed: Int, defaults: Int): AnimTransition {
    var transitionLabel = label
    // When bit 2 of defaults is set, the passed label is replaced by null.
    if ((defaults and 2) != 0) {
        transitionLabel = null
    }
    var remembered = composer.rememberedValue()
    val empty = ComposerConstants.EMPTY
    // The transition is created only once and is not keyed on targetState; later targets reach it
    // through animateTo.
    if (remembered === empty) {
        remembered = AnimTransition(TargetStateHolder(targetState), null, transitionLabel)
        composer.updateRememberedValue(remembered)
    }
    val transition = remembered as AnimTransition
    transition.animateTo(targetState, composer, (changed and 8) or 0x30 or (changed and 0xe))
    var effect = composer.rememberedValue()
    // The disposer is created only once and gets its transition field before it is remembered; the
    // dispose effect is keyed on the transition.
    if (effect === empty) {
        val disposer = TransitionEffect(1.toByte())
        effect = disposer
        disposer.transition = transition
        composer.updateRememberedValue(effect)
    }
    Effects.disposableEffect(transition, effect as Function1<Any?, Any?>, composer)
    return transition
}

/** Lays out a reorderable list item, lifting and translating it while it is dragged or settling. */
fun ReorderableItem(
    scope: ItemScope,
    state: ReorderableListState,
    key: Any,
    modifier: UiModifier,
    enabled: Boolean,
    animateItemModifier: UiModifier,
    content: Function4<Any?, Any?, Any?, Any?, Any?>,
    composer: RuntimeComposer,
    changed: Int,
) {
    composer.startRestartGroup(346306449)
    // Each parameter has a pair of changed bits. If the caller left a pair unset, the composer is
    // asked and the pair is filled with a changed or an unchanged marker. The combined mask then
    // decides below whether the whole body can be skipped.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(state)) 32 else 16)
    }
    var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(key)) 256 else 128) else dirty) or 0xc00
    if ((changed and 0x6000) == 0) {
        dirty2 = dirty2 or (if (composer.changedBoolean(enabled)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty2 = dirty2 or 0x10000
    }
    if ((0x180000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(content)) 1048576 else 524288)
    }
    val resolvedModifier: UiModifier
    val resolvedAnimateModifier: UiModifier
    // A skipped body keeps its earlier output, and the passed modifiers go into the restart block
    // unchanged.
    if ((0x92493 and dirty2) == 599186 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedAnimateModifier = animateItemModifier
    } else {
        composer.startDefaults()
        val emptyModifier = Modifiers.EMPTY
        val dirty3: Int
        // With changed bit 1 set and valid defaults, the passed modifiers are reused; otherwise
        // the modifier becomes the empty modifier and the animate modifier is taken from the item
        // scope.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            dirty3 = dirty2 and 0x70000.inv()
            resolvedModifier = modifier
            resolvedAnimateModifier = animateItemModifier
        } else {
            resolvedAnimateModifier = ItemScope.animateItemModifier(scope)
            dirty3 = dirty2 and 0x70000.inv()
            resolvedModifier = emptyModifier
        }
        composer.endDefaults()
        composer.startReplaceGroup(-1662944388)
        val stateBits = dirty3 and 0x70
        var orientationGetter = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // stateBits equals 32 when the state argument changed, which rebuilds the remembered
        // lambdas bound to that state.
        if (stateBits == 32 || orientationGetter === empty) {
            orientationGetter = OrientationLambda(state, 4.toByte())
            composer.updateRememberedValue(orientationGetter)
        }
        composer.end(false)
        val orientation = DerivedStates.derivedStateOf(orientationGetter as Function0<Any?>)
        val isDragging = DerivedStates.derivedStateOf(DraggingCheck(key, state, 1.toByte()))
        val draggingModifier: UiModifier
        // Three cases follow: the item being dragged, the item whose key is still in
        // draggingItemKey while not dragging, and all other items. The first two get zIndex 1 and
        // a graphicsLayer translation; the others use the animate modifier.
        if (isDragging.value as Boolean) {
            composer.startReplaceGroup(-11550209)
            val zIndex = ZIndexModifier()
            zIndex.zIndex = 1.0f
            val ordinal = (orientation.value as LayoutOrientation).ordinal
            val translated: UiModifier
            // Orientation ordinal 0 uses translation kind 0 while dragging and kind 2 otherwise;
            // ordinal 1 uses kinds 1 and 3; any other ordinal closes its group and throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.startReplaceGroup(-1663429177)
                    composer.end(false)
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceGroup(-1662931418)
                composer.startReplaceGroup(-1662930984)
                var translation = composer.rememberedValue()
                if (stateBits == 32 || translation === empty) {
                    translation = DragTranslation(state, 1.toByte())
                    composer.updateRememberedValue(translation)
                }
                composer.end(false)
                translated = ComposeSupport.graphicsLayer(emptyModifier, translation as Function1<Any?, Any?>)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1662936154)
                composer.startReplaceGroup(-1662935720)
                var translation = composer.rememberedValue()
                if (stateBits == 32 || translation === empty) {
                    translation = DragTranslation(state, 0.toByte())
                    composer.updateRememberedValue(translation)
                }
                composer.end(false)
                translated = ComposeSupport.graphicsLayer(emptyModifier, translation as Function1<Any?, Any?>)
                composer.end(false)
            }
            draggingModifier = zIndex.then(translated)
            composer.end(false)
        } else if (key == state.draggingItemKey.value) {
            composer.startReplaceGroup(-11093021)
            val zIndex = ZIndexModifier()
            zIndex.zIndex = 1.0f
            val ordinal = (orientation.value as LayoutOrientation).ordinal
            val translated: UiModifier
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.startReplaceGroup(-1663429177)
                    composer.end(false)
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceGroup(-1662916236)
                composer.startReplaceGroup(-1662915802)
                var translation = composer.rememberedValue()
                if (stateBits == 32 || translation === empty) {
                    translation = DragTranslation(state, 3.toByte())
                    composer.updateRememberedValue(translation)
                }
                composer.end(false)
                translated = ComposeSupport.graphicsLayer(emptyModifier, translation as Function1<Any?, Any?>)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1662921420)
                composer.startReplaceGroup(-1662920986)
                var translation = composer.rememberedValue()
                if (stateBits == 32 || translation === empty) {
                    translation = DragTranslation(state, 2.toByte())
                    composer.updateRememberedValue(translation)
                }
                composer.end(false)
                translated = ComposeSupport.graphicsLayer(emptyModifier, translation as Function1<Any?, Any?>)
                composer.end(false)
            }
            draggingModifier = zIndex.then(translated)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-10663144)
            composer.end(false)
            draggingModifier = resolvedAnimateModifier
        }
        // The final modifier is the resolved modifier followed by the dragging or animate
        // modifier.
        UiHelpers.ReorderableCollectionItem(
            state,
            key,
            resolvedModifier.then(draggingModifier),
            enabled,
            isDragging.value as Boolean,
            content,
            composer,
            0x71c7e and (dirty3 shr 3),
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart block captures the resolved modifiers rather than the passed ones, together
        // with the original changed flags.
        restartScope.updateBlock = ReorderableItemRestart(
            scope, state, key, resolvedModifier, enabled, resolvedAnimateModifier, content, changed
        )
    }
}

/** Creates the semantics node for [layoutNode] from its first semantics modifier node. */
fun createSemanticsNode(layoutNode: UiLayoutNode, mergingEnabled: Boolean): SemanticsTreeNode {
    // The walk follows the modifier chain from its head and stops once no later node carries the
    // semantics bit in its aggregate set.
    val head = layoutNode.nodes.head as ChainNode
    var found: ChainNode? = null
    // Kind bit 8 marks semantics nodes.
    if ((head.aggregateChildKindSet and 8) != 0) {
        var current: ChainNode? = head
        search@ while (current != null) {
            if ((current.kindSet and 8) != 0) {
                var candidate: ChainNode? = current
                var stack: NodeStack? = null
                // Delegating nodes are searched depth first. With a single semantics delegate, the
                // walk continues into it directly. With several, all of them go onto a stack,
                // created with room for 16 on first need, and are popped one at a time.
                while (candidate != null) {
                    if (candidate is SemanticsProvider) {
                        found = candidate
                        break@search
                    }
                    if ((candidate.kindSet and 8) != 0 && candidate is DelegateHolderNode) {
                        var delegate = candidate.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                count++
                                if (count == 1) {
                                    candidate = delegate
                                } else {
                                    if (stack == null) {
                                        stack = NodeStack(arrayOfNulls<ChainNode>(16))
                                    }
                                    if (candidate != null) {
                                        stack.add(candidate)
                                        candidate = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    candidate = CollectionHelpers.popLast(stack)
                }
            }
            if ((current.aggregateChildKindSet and 8) == 0) {
                break
            }
            current = current.child
        }
    }
    // found!! throws when no semantics provider exists in the chain. A missing collapsed
    // configuration falls back to an empty SemanticsConfig.
    val semanticsNode = found!!.node
    val config = layoutNode.collapsedSemantics()
    return SemanticsTreeNode(semanticsNode, mergingEnabled, layoutNode, config ?: SemanticsConfig())
}

/** Draws the start or end selection handle of a text field and handles dragging it. */
fun SelectionHandle(
    isStartHandle: Boolean,
    direction: HandleDirection,
    manager: TextFieldSelectionState,
    composer: RuntimeComposer,
    changed: Int,
) {
    composer.startRestartGroup(-1344558920)
    var dirty = if ((changed and 6) == 0) (if (composer.changedBoolean(isStartHandle)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInt(direction.ordinal)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(manager)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val startBits = dirty and 0xe
        // startBits equals 4 when isStartHandle changed. The position provider and the drag
        // observer are rebuilt then, or when the manager changes.
        val providerChanged = (startBits == 4) or composer.changed(manager)
        var rememberedProvider = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (providerChanged || rememberedProvider === empty) {
            val provider = HandlePositionProvider()
            rememberedProvider = provider
            provider.manager = manager
            provider.isStartHandle = isStartHandle
            composer.updateRememberedValue(rememberedProvider)
        }
        val offsetProvider = rememberedProvider as HandleOffsetProvider
        val observerChanged = (startBits == 4) or composer.changedInstance(manager)
        var rememberedObserver = composer.rememberedValue()
        if (observerChanged || rememberedObserver === empty) {
            val observer = HandleDragObserver()
            rememberedObserver = observer
            observer.manager = manager
            observer.isStartHandle = isStartHandle
            composer.updateRememberedValue(rememberedObserver)
        }
        val dragListener = rememberedObserver as HandleDragListener
        val collapsed = TextRanges.collapsed(manager.currentValue().selection)
        // The selection is a packed range: start in the high 32 bits, end in the low 32 bits.
        val offset = (if (isStartHandle) manager.currentValue().selection shr 32
        else manager.currentValue().selection and 0xffffffffL).toInt()
        val layoutState = manager.layoutState
        // lineHeight stays 0 when there is no layout, the offset is negative, the text is empty or
        // the offset lies beyond the end of its line.
        var lineHeight = 0.0f
        if (layoutState != null) {
            val proxy = layoutState.layoutResult()
            if (proxy != null) {
                val output = proxy.result
                if (offset >= 0) {
                    val input = output.input
                    val paragraphs = output.paragraphs
                    if (input.text.text.length != 0) {
                        val line = minOf(paragraphs.lineForOffset(offset), minOf(paragraphs.maxLines - 1, paragraphs.lineCount - 1))
                        if (offset <= paragraphs.lineEnd(line, false)) {
                            paragraphs.checkLineIndex(line)
                            val infos = paragraphs.paragraphInfos
                            // The paragraph holding the line is looked up, and the line index is
                            // made local to it by subtracting its startLineIndex.
                            val info = infos[RuntimeHelpers.findParagraphByLineIndex(line, infos)] as ParagraphInfo
                            lineHeight = info.paragraph.layout.lineHeight(line - info.startLineIndex)
                        }
                    }
                }
            }
        }
        val handlerChanged = composer.changedInstance(offsetProvider)
        var rememberedHandler = composer.rememberedValue()
        // The pointer handler is rebuilt only when the position provider instance changes.
        if (handlerChanged || rememberedHandler === empty) {
            val pointerHandler = HandlePointerHandler(7.toByte())
            rememberedHandler = pointerHandler
            pointerHandler.positionProvider = offsetProvider
            composer.updateRememberedValue(rememberedHandler)
        }
        val handler = rememberedHandler as PointerInputEventHandler
        HandleRenderer.SelectionHandleImpl(
            dragListener,
            isStartHandle,
            direction,
            collapsed,
            0L,
            lineHeight,
            PointerInputs.pointerInput(Modifiers.EMPTY, offsetProvider, handler),
            composer,
            (dirty shl 3) and 0x3f0,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        val restart = SelectionHandleRestart(2.toByte())
        restart.isStartHandle = isStartHandle
        restart.direction = direction
        restart.manager = manager
        restart.changed = changed
        restartScope.updateBlock = restart
    }
}

/** Updates the animation's values, snapping both ends while the transition is seeking. */
fun UpdateAnimationValues(
    transition: AnimTransition,
    animation: TransitionAnimation,
    initialValue: Any?,
    targetValue: Any?,
    animationSpec: AnimSpec,
    composer: RuntimeComposer,
    changed: Int,
) {
    composer.startRestartGroup(867041821)
    var dirty = if ((changed and 6) == 0) (if (composer.changed(transition)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(animation)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // For the value parameters, an extra bit chooses identity comparison (changedInstance)
        // over equality (changed).
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(initialValue) else composer.changedInstance(initialValue)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.changed(targetValue) else composer.changedInstance(targetValue)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (if ((0x8000 and changed) == 0) composer.changed(animationSpec) else composer.changedInstance(animationSpec)) 16384 else 8192)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // While seeking, both ends are set from the arguments; otherwise only the target and spec
        // are passed, and initialValue is not used.
        if (transition.isSeeking()) {
            animation.updateInitialAndTargetValue(initialValue, targetValue, animationSpec)
        } else {
            animation.updateTargetValue(targetValue, animationSpec, null, null)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        val restart = AnimationValuesRestart(5.toByte())
        restart.transition = transition
        restart.animation = animation
        restart.initialValue = initialValue
        restart.targetValue = targetValue
        restart.animationSpec = animationSpec
        restart.changed = changed
        restartScope.updateBlock = restart
    }
}

/** Builds a version 0 or 1 pssh atom for [systemId] with optional key ids and data. */
fun buildPsshAtom(systemId: UUID, keyIds: Array<UUID>?, data: ByteArray?): ByteArray {
    // Length is 32 fixed bytes plus the data, plus 4 + 16 per key id for version 1. Example: two
    // key ids and 10 data bytes give 32 + 10 + 4 + 32 = 78.
    var length = data?.size ?: 0
    length += 32
    if (keyIds != null) {
        length += keyIds.size * 16 + 4
    }
    val buffer = ByteBuffer.allocate(length)
    buffer.putInt(length)
    buffer.putInt(1886614376)
    // Version 1 (stored in the top byte of the full box header) when key ids are present.
    buffer.putInt(if (keyIds != null) 16777216 else 0)
    buffer.putLong(systemId.mostSignificantBits)
    buffer.putLong(systemId.leastSignificantBits)
    if (keyIds != null) {
        buffer.putInt(keyIds.size)
        for (keyId in keyIds) {
            buffer.putLong(keyId.mostSignificantBits)
            buffer.putLong(keyId.leastSignificantBits)
        }
    }
    // Null and empty data both write a data size of 0, so the buffer is filled exactly in every
    // case.
    if (data != null && data.size != 0) {
        buffer.putInt(data.size)
        buffer.put(data)
    } else {
        buffer.putInt(0)
    }
    return buffer.array()
}

/**
 * A consumed change never counts as a down, even when the press began in this event.
 */
fun changedToDown(change: PointerChange): Boolean {
    return !change.isConsumed() && !change.previousPressed && change.pressed
}

/**
 * Same press transition as changedToDown, with consumption not checked.
 */
fun changedToDownIgnoreConsumed(change: PointerChange): Boolean {
    return !change.previousPressed && change.pressed
}

/**
 * A consumed change never counts as an up, even when the release happened in this event.
 */
fun changedToUp(change: PointerChange): Boolean {
    return !change.isConsumed() && change.previousPressed && !change.pressed
}

/**
 * Same release transition as changedToUp, with consumption not checked.
 */
fun changedToUpIgnoreConsumed(change: PointerChange): Boolean {
    return change.previousPressed && !change.pressed
}

/** Returns the bitrate in bits per second, or -2147483647 when it cannot be determined. */
fun calculateBitrate(sizeBytes: Long, durationUs: Long): Int {
    // 8000000 is 8 bits per byte times 1,000,000 microseconds per second. Example: 1,000,000 bytes
    // over 8,000,000 µs gives 1,000,000 × 8,000,000 / 8,000,000 = 1,000,000 bits per second. A
    // result of 0 or one above Int.MAX_VALUE also yields the sentinel.
    if (sizeBytes > 0L && durationUs > 0L) {
        val bitrate = NumberUtils.scaleLargeValue(sizeBytes, 8000000L, durationUs, RoundingMode.HALF_UP)
        if (bitrate > 0L && bitrate <= 2147483647L) {
            return bitrate.toInt()
        }
    }
    return -2147483647
}

/** Remembers a deferred animation of [transition] and keeps it in sync while seeking. */
fun createDeferredAnimation(
    transition: AnimTransition,
    converter: VectorConverter,
    label: String?,
    composer: RuntimeComposer,
): LazyTransitionAnimation {
    val transitionChanged = composer.changed(transition)
    var remembered = composer.rememberedValue()
    val empty = ComposerConstants.EMPTY
    // A new deferred animation is created for each transition, with its data state empty until
    // something fills it.
    if (transitionChanged || remembered === empty) {
        val created = LazyTransitionAnimation()
        remembered = created
        created.transition = transition
        created.converter = converter
        created.data = StateFactory.mutableStateOf(null)
        composer.updateRememberedValue(remembered)
    }
    val animation = remembered as LazyTransitionAnimation
    val effectChanged = composer.changed(transition) or composer.changedInstance(animation)
    var effect = composer.rememberedValue()
    if (effectChanged || effect === empty) {
        val disposer = PairDisposeEffect(15.toByte())
        effect = disposer
        disposer.first = transition
        disposer.second = animation
        composer.updateRememberedValue(effect)
    }
    Effects.disposableEffect(animation, effect as Function1<Any?, Any?>, composer)
    // While seeking, stored data is pushed into the animation from the current segment's initial
    // and target states and its spec; without data nothing happens.
    if (transition.isSeeking()) {
        val data = animation.data.value as LazyAnimationData?
        if (data != null) {
            val current = animation.transition
            data.animation.updateInitialAndTargetValue(
                data.targetValueByState.invoke(current.segment().initialState),
                data.targetValueByState.invoke(current.segment().targetState),
                data.transitionSpec.invoke(current.segment()) as AnimSpec,
            )
        }
    }
    return animation
}

/** Remembers the animation of one value of [transition] and keeps its target up to date. */
fun createTransitionAnimation(
    transition: AnimTransition,
    initialValue: Any?,
    targetValue: Any?,
    animationSpec: AnimSpec,
    converter: VectorConverter,
    composer: RuntimeComposer,
    changed: Int,
): TransitionAnimation {
    val transitionChanged = composer.changed(transition)
    var remembered = composer.rememberedValue()
    val empty = ComposerConstants.EMPTY
    if (transitionChanged || remembered === empty) {
        // Create the zero velocity vector without recording state reads.
        val snapshot = RuntimeHelpers.currentSnapshot()
        val readObserver = snapshot?.readObserver()
        val previous = RuntimeHelpers.makeCurrentNonObservable(snapshot)
        try {
            val velocity = converter.convertToVector.invoke(targetValue) as AnimVector
            velocity.reset()
            remembered = TransitionAnimation(transition, initialValue, velocity, converter)
        } finally {
            RuntimeHelpers.restoreNonObservable(snapshot, previous, readObserver)
        }
        composer.updateRememberedValue(remembered)
    }
    val animation = remembered as TransitionAnimation
    // Values are updated on every composition, with changed 0, so UpdateAnimationValues compares
    // its arguments itself.
    UpdateAnimationValues(transition, animation, initialValue, targetValue, animationSpec, composer, 0)
    // The dispose effect is keyed on both the transition and the animation, and its disposer is
    // rebuilt whenever either changes.
    val effectChanged = composer.changed(transition) or composer.changed(animation)
    var effect = composer.rememberedValue()
    if (effectChanged || effect === empty) {
        val disposer = PairDisposeEffect(13.toByte())
        effect = disposer
        disposer.first = transition
        disposer.second = animation
        composer.updateRememberedValue(effect)
    }
    Effects.disposableEffect(animation, effect as Function1<Any?, Any?>, composer)
    return animation
}

/**
 * Checks the H.264 decoders for 1280x720 at 60 fps: 2 if a performance point covers it,
 * 1 if performance points are reported but none covers it, 0 otherwise.
 */
fun evaluatePerformancePointCoverage(secure: Boolean): Int {
    try {
        val builder = FormatBuilder()
        builder.sampleMimeType = MimeTypeUtils.normalize("video/avc")
        val format = builder.build()
        // A null normalized MIME type skips the query and leads to 0.
        if (format.sampleMimeType != null) {
            val decoders = CodecSelector.getDecoderInfos(format, secure, false)
            // Only the first decoder that reports any performance points decides the result;
            // decoders after it are not checked.
            for (index in 0 until decoders.size) {
                val videoCapabilities = (decoders.get(index) as DecoderInfo).capabilities.videoCapabilities
                if (videoCapabilities != null) {
                    val supportedPerformancePoints = videoCapabilities.supportedPerformancePoints
                    if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                        val point = MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60)
                        for (pointIndex in 0 until supportedPerformancePoints.size) {
                            if (supportedPerformancePoints[pointIndex].covers(point)) {
                                return 2
                            }
                        }
                        return 1
                    }
                }
            }
        }
    } catch (e: CodecQueryException) {
    }
    // A failed codec query ends here as well, so 0 covers both missing information and query
    // errors.
    return 0
}

// The restart lambdas of ReorderableItem, SelectionHandle, UpdateAnimationValues and the root (they compile with this file).
/** Composes ReorderableItem again with the arguments of its last composition. */
class ReorderableItemRestart(
    val scope: ItemScope,
    val state: ReorderableListState,
    val key: Any,
    val modifier: UiModifier,
    val enabled: Boolean,
    val animateItemModifier: UiModifier,
    val content: Function4<Any?, Any?, Any?, Any?, Any?>,
    val changed: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The stored changed flags are passed with bit 1 set through updateChangedFlags; the force
     * argument is not used.
     */
    override fun invoke(composer: Any?, force: Any?): Any? {
        ReorderableItem(scope, state, key, modifier, enabled, animateItemModifier, content, composer as RuntimeComposer, RestartScope.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Kind 2: composes SelectionHandle again with the arguments of its last composition. */
class SelectionHandleRestart(val kind: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * The fields are assigned by SelectionHandle right after construction; the lateinit ones throw
     * if invoke runs before that.
     */
    var isStartHandle = false
    lateinit var direction: HandleDirection
    lateinit var manager: TextFieldSelectionState
    var changed = 0

    override fun invoke(composer: Any?, force: Any?): Any? {
        SelectionHandle(isStartHandle, direction, manager, composer as RuntimeComposer, RestartScope.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Kind 5: runs UpdateAnimationValues again with the arguments of its last composition. */
class AnimationValuesRestart(val kind: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * The fields are filled by UpdateAnimationValues before the block is installed; invoke replays
     * them with the stored changed flags.
     */
    lateinit var transition: AnimTransition
    lateinit var animation: TransitionAnimation
    var initialValue: Any? = null
    var targetValue: Any? = null
    lateinit var animationSpec: AnimSpec
    var changed = 0

    override fun invoke(composer: Any?, force: Any?): Any? {
        UpdateAnimationValues(transition, animation, initialValue, targetValue, animationSpec, composer as RuntimeComposer, RestartScope.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Kind 20: composes the app's root again (it takes nothing but the composer). */
class AppRestartAction(val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // The root has no arguments to compare, so its changed flags are always built from 1
        // alone.
        showLocaleSelector(RestartScope.updateChangedFlags(1), composer as RuntimeComposer)
        return Unit
    }
}
