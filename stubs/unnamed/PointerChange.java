// Stands in for Compose UI's PointerInputChange: one pointer's state in an event, with its previous press state.
package unnamed;

public final class PointerChange {
    public final long id;
    public final long uptime;
    /** Packed offset (PackedOffset). */
    public final long position;
    public final boolean pressed;
    public final boolean previousPressed;
    /** Compose's PointerType: 1 touch, 2 mouse, 3 stylus, 4 eraser. */
    public final int type;
    /** Packed offset at the previous event; the same as position until a move sets it. */
    public long previousPosition;
    private boolean consumed;

    public PointerChange(long id, long uptime, long position, boolean pressed, boolean previousPressed, int type) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
        this.type = type;
        this.previousPosition = position;
    }

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
