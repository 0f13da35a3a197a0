// Stands in for Compose UI's PointerEvent: the changes of all pointers at one moment.
package unnamed;

import java.util.List;

public final class PointerEventData {
    public final List<PointerChange> changes;

    public PointerEventData(List<PointerChange> changes) {
        this.changes = changes;
    }
}
