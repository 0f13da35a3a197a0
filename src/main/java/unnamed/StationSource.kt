package unnamed

/**
 * The app's pages, by ordinal as the page body switches on them: the two library lists, library
 * management, playlists, the online search, settings and about.
 */
enum class StationSource : Ahimsa {
    Stations, Favorites, Library, Playlists, SearchOnline, Settings, About;

    companion object {
        /** Every page; offered once a favorite exists or when all pages are switched on. */
        @JvmField val allSources: List<StationSource> = entries.toList()
    }
}
