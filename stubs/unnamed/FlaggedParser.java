// Stands in for the Media3 extractor that takes flags, made by ExtractorsFactory's other modes; the player stand-in runs no extractor.
package unnamed;

public final class FlaggedParser implements StreamParser {
    public final int flags;

    public FlaggedParser(int flags) {
        this.flags = flags;
    }
}
