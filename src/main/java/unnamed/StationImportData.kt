package unnamed

/** A library to store after an import: the stations, the sort and the two custom orders. */
data class StationImportData(
    @JvmField val stations: List<Station>,
    @JvmField val sortSpec: SortSpec,
    @JvmField val customStationOrder: List<String>,
    @JvmField val customFavoriteOrder: List<String>,
)
