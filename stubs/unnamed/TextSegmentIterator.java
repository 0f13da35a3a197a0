// Stands in for Compose's AbstractTextSegmentIterator: the ranges of text that accessibility moves
// over, each as {start, end}.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextSegmentIterator {
    public String text;

    public final String text() {
        if (text == null) Intrinsics.throwUninitializedPropertyAccessException("text");
        return text;
    }

    public final int[] range(int start, int end) {
        return new int[] {start, end};
    }

    public abstract int[] getRangeBefore(int offset);

    public abstract int[] getRangeAfter(int offset);
}
