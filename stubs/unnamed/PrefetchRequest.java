// Stands in for Compose's NestedPrefetchScope: collects the item indices a nested lazy layout
// asks to compose ahead of time; count is how many it wants (-1 when it leaves that to the layout).
package unnamed;

import java.util.ArrayList;

public final class PrefetchRequest {
    public int count = -1;
    public final ArrayList<Integer> scheduled = new ArrayList<>();

    public void schedule(int index) {
        scheduled.add(index);
    }
}
