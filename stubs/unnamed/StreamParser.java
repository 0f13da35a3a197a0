// Stands in for Media3's Extractor as the extractor factories type it; the player stand-in reads no media through it, so it has no members.
package unnamed;

public interface StreamParser {
}
