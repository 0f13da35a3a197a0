package unnamed

/** The import's write: StationActionCoroutine's kind 7, the library in one edit, then the toast. */
typealias ImportTask = StationActionCoroutine
