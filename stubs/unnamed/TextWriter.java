// Stands in for Compose UI's AnnotatedString.Builder under the name the section writer uses: write appends text.
package unnamed;

public final class TextWriter extends AnnotatedStringBuilder {
    public void write(String text) {
        c(text);
    }
}
