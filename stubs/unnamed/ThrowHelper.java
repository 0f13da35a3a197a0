// Stands in for Compose UI's VisualTransformation: the text a field shows for its value; its forms are nowhere in the app's code.
package unnamed;

public interface ThrowHelper {
    TransformedTextInfo filter(StyledText text);
}
