// Stands in for Compose foundation's text field context menu lambdas; kind 19 adds the text field's own items.
package unnamed;

import android.content.Context;

public final class ClassifierCallback {
    public final byte kind;
    public SelectionController controller;
    public Object scope;
    public Context context;

    public ClassifierCallback(byte kind) {
        this.kind = kind;
    }

    /** Cut and Copy with a selection (Cut only while editable), Paste while editable, then Select all. */
    public void show(ContentScope menu) {
        TextRange range = controller.range;
        boolean selected = range != null && (int) (range.packed >> 32) != (int) range.packed;
        if (selected && controller.isEditable()) menu.labels.add(context.getString(android.R.string.cut));
        if (selected) menu.labels.add(context.getString(android.R.string.copy));
        if (controller.isEditable()) menu.labels.add(context.getString(android.R.string.paste));
        menu.labels.add(context.getString(android.R.string.selectAll));
    }
}
