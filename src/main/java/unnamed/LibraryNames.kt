package unnamed

// The tab enum's other name in the Kotlin files (GUIDE: one thing, several names).
typealias StationSource = SearchSource
