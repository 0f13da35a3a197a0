// Stands in for the Media3 extractor that ExtractorsFactory mode 3 makes (a sync-frame stream); the player stand-in runs no extractor.
package unnamed;

public final class SyncFrameParser implements StreamParser {
}
