// Stands in for Compose UI's TransformedText: the shown text's offset mapping.
package unnamed;

public final class TransformedTextInfo implements TransformedValue {
    public final OffsetMapper offsetMapping;

    public TransformedTextInfo(OffsetMapper offsetMapping) {
        this.offsetMapping = offsetMapping;
    }
}
