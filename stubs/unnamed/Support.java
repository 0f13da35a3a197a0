// Stands in for Compose foundation's text classification menu item: the label of action index (or of the result itself at -1).
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class Support {
    public static void addAction(ContentScope scope, Object view, TextClassification result, int index, Drawable icon) {
        CharSequence label = index < 0 ? result.getLabel() : result.getActions().get(index).getTitle();
        scope.labels.add(String.valueOf(label));
    }
}
