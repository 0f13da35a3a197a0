// Stands in for Compose UI's AnnotatedString: text with styled ranges.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class kd {
    public final String text;
    /** The closed ranges (hd) over the text. */
    public final List<hd> spans;

    public kd(String text) {
        this(text, Collections.emptyList());
    }

    public kd(String text, List<hd> spans) {
        this.text = text;
        this.spans = spans;
    }

    @Override
    public String toString() {
        return text;
    }
}
