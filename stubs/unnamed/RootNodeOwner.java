// Stands in for Compose UI's AndroidViewsHandler: the holders of the Android views by layout node.
package unnamed;

import java.util.HashMap;

public final class RootNodeOwner {
    public final HashMap<Theme, Object> layoutNodeToHolder = new HashMap<>();

    public HashMap<Theme, Object> getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }
}
