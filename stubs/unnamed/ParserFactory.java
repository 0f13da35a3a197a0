// Stands in for Media3's ExtractorsFactory: makes a fresh set of extractors on each call.
package unnamed;

public interface ParserFactory {
    StreamParser[] createProcessors();
}
