package unnamed

/** How an imported file meets the library: merged into it by stream URL, or replacing it. */
enum class ImportMode { Merge, Replace }
