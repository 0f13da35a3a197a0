// Stands in for Compose UI's TransformedText as the text field's content names it (TransformedTextInfo is the stand-in).
package unnamed;

public interface TransformedValue {
}
