// Stands in for Media3 Format.Builder: the sample MIME type of the format to build, other values unset.
package unnamed;

public final class FormatBuilder {
    public String sampleMimeType;

    public Format build() {
        // -1: no sample rate or channel count
        return new Format(sampleMimeType, -1, -1);
    }
}
