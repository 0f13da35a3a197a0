// Stands in for Compose foundation's TextContextMenuBuilderScope: the labels of the items added, in order.
package unnamed;

import java.util.ArrayList;

public final class ContentScope {
    public final ArrayList<String> labels = new ArrayList<>();
}
