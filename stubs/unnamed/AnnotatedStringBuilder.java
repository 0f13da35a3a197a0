// Stands in for Compose UI's AnnotatedString.Builder: the text (j), the open styles (k) and all styles (l).
package unnamed;

import java.util.ArrayList;

public class AnnotatedStringBuilder {
    public final StringBuilder j = new StringBuilder();
    public final ArrayList<MutableRange> k = new ArrayList<>();
    public final ArrayList<MutableRange> l = new ArrayList<>();

    public void c(String text) {
        j.append(text);
    }

    /** The text so far; a style still open ends at the end of the text. */
    public AnnotatedString d() {
        ArrayList<MutableRange> spans = new ArrayList<>();
        for (MutableRange range : l) {
            spans.add(new MutableRange(range.item, range.start, range.c == Integer.MIN_VALUE ? j.length() : range.c, 0));
        }
        return new AnnotatedString(j.toString(), spans);
    }
}
