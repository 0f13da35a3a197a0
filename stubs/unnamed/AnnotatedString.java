// Stands in for Compose UI's AnnotatedString: text with styled ranges.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class AnnotatedString {
    public final String text;
    /** The closed ranges (MutableRange) over the text. */
    public final List<MutableRange> spans;

    public AnnotatedString(String text) {
        this(text, Collections.emptyList());
    }

    public AnnotatedString(String text, List<MutableRange> spans) {
        this.text = text;
        this.spans = spans;
    }

    @Override
    public String toString() {
        return text;
    }
}
