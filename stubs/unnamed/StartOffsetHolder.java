// Stands in for Media3 StartOffsetExtractorOutput: where in the file the extracted data starts.
package unnamed;

public final class StartOffsetHolder {
    public long startOffset;
}
