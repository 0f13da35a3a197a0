// Stands in for Compose UI's PointerEvent: the changes of all pointers at one moment.
package unnamed;

import java.util.List;

public final class PointerEventData {
    public final List<PointerChange> changes;
    /** The pressed buttons' bits (0x01 primary). */
    public final int buttons;
    /** Compose's PointerEventType: 1 press, 2 release, 3 move. */
    public final int type;

    public PointerEventData(List<PointerChange> changes, int buttons, int type) {
        this.changes = changes;
        this.buttons = buttons;
        this.type = type;
    }
}
