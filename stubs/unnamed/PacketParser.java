// Stands in for the Media3 extractor that ExtractorsFactory mode 4 makes (a packet stream); the player stand-in runs no extractor.
package unnamed;

public final class PacketParser implements StreamParser {
}
