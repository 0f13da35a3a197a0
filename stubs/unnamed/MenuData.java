// Stands in for Compose foundation's TextContextMenuData: the menu's items, each a label and what a click does.
package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;

public final class MenuData {
    public final LinkedHashMap<String, Function0> items = new LinkedHashMap<>();
}
