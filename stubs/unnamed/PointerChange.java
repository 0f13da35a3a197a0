// Stands in for Compose UI's PointerInputChange: one pointer's state in an event, with its previous press state.
package unnamed;

public final class PointerChange {
    public final long id;
    /** Packed offset (PackedOffset). */
    public final long position;
    public final boolean pressed;
    public final boolean previousPressed;
    private boolean consumed;

    public PointerChange(long id, long position, boolean pressed, boolean previousPressed) {
        this.id = id;
        this.position = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
