@file:JvmName("ImportActions")

package unnamed

import android.content.Context
import android.content.res.Resources
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import omnibeat.app.playback.PlaybackService

/**
 * Applies the parsed import file to the station library.
 *
 * Mode ordinal 0 merges the imported stations into the existing library, matching
 * existing entries by stream URL; ordinal 1 replaces the library with the file's contents.
 */
@Suppress("UNCHECKED_CAST")
fun refreshStationList(
    context: Context,
    coroutineScope: CoroutineScope,
    parsedFileData: MutableValue,
    stations: MutableValue,
    sortSpec: MutableValue,
    customStationOrder: MutableValue,
    customFavoriteOrder: MutableValue,
    importPrompt: MutableValue,
    playerState: ValueHolder,
    preferences: StationPreferences,
    resources: Resources,
    importMode: ImportMode,
) {
    // Without parsed file data nothing happens, including no change to the import prompt.
    val fileData = parsedFileData.value as StationExportData? ?: return
    val currentStations = stations.value as List<Station>
    val currentSortSpec = sortSpec.value as SortSpec
    val currentStationOrder = customStationOrder.value as List<String>
    val currentFavoriteOrder = customFavoriteOrder.value as List<String>
    val fileStations = fileData.stations as List<Station>

    val effectiveImport = when (importMode.ordinal) {
        0 -> {
            val existingIds = LinkedHashSet(currentStations.map { it.stationId })
            val newStations = ArrayList(currentStations)
            val importedIds = ArrayList<String>()

            for (station in fileStations) {
                // A station with the same stream URL is updated with the imported
                // title, tags and favorite flag instead of being added again.
                val match = newStations.indexOfFirst { StreamUrls.sameStream(it.streamUrl, station.streamUrl) }
                if (match >= 0) {
                    newStations[match] = Station.copy(newStations[match], null, station.title, station.tags, null, station.isFavorite, 1 or 16)
                } else {
                    // An imported id that already exists gets a random UUID. Two different streams
                    // with the same id then never share an id in the library.
                    val id = if (station.stationId !in existingIds) station.stationId
                             else UUID.randomUUID().toString()
                    existingIds.add(id)
                    importedIds.add(id)
                    newStations.add(Station.copy(station, id, null, null, null, false, 2 or 8 or 16 or 32))
                }
            }

            val newStationOrder = MediaAndExportUtils.mergeKnownIds(
                currentStationOrder, importedIds, newStations
            )

            // Only newly added favorites are appended to the favorite order. Updated existing
            // entries keep their current position even if they became favorites.
            val importedFavorites = importedIds.filterTo(ArrayList()) { id ->
                newStations.firstOrNull { it.stationId == id }?.isFavorite == true
            }
            val newFavoriteOrder = MediaAndExportUtils.mergeKnownIds(
                currentFavoriteOrder, importedFavorites, newStations
            )
            // Merging keeps the current sort spec. Only replace mode takes the sort spec from the
            // file.
            StationImportData(newStations, currentSortSpec, newStationOrder as List<String>, newFavoriteOrder as List<String>)
        }
        // Replace mode uses the file's stations as they are. The file's custom orders are passed
        // through filterOrderByIds against those same stations.
        1 -> StationImportData(
            fileStations,
            fileData.sortState,
            MediaAndExportUtils.filterOrderByIds(fileData.customStationOrder, fileStations) as List<String>,
            MediaAndExportUtils.filterOrderByIds(fileData.customFavoriteOrder, fileStations) as List<String>,
        )
        else -> throw NoWhenBranchMatchedException()
    }

    parsedFileData.value = null
    val importedStations = effectiveImport.stations
    stations.value = importedStations
    sortSpec.value = effectiveImport.sortSpec
    customStationOrder.value = effectiveImport.customStationOrder
    customFavoriteOrder.value = effectiveImport.customFavoriteOrder
    importPrompt.value = null

    // Reset playback when the playing station is not part of the imported library.
    if ((playerState.value as PlayerState).station != null &&
        importedStations.none { it.stationId == (playerState.value as PlayerState).station?.stationId }
    ) {
        PlaybackService.clearRecoveryState(context)
    }

    // In-memory state is updated first, and the import is written to storage afterwards in the
    // background.
    Coroutines.launch(coroutineScope, null, ImportTask(preferences, effectiveImport, context, resources, null, 7.toByte()), 3)
}

/** The import's write: StationActionCoroutine's kind 7, the library in one edit, then the toast. */
typealias ImportTask = StationActionCoroutine
