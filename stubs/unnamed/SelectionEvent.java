// Stands in for the text-selection event that ComposeUtilsKt.dispatchSelection posts: its target, classification, index and icon.
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class SelectionEvent {
    public final Object target;
    public TextClassification classification;
    public int index;
    public Drawable drawable;

    public SelectionEvent(Object target) {
        this.target = target;
    }
}
