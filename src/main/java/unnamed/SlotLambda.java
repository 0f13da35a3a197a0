package unnamed;

/**
 * The copy button's icon slot: kind 4 inside the long-press box (under the accent content colour),
 * kind 5 inside the plain icon button. Both compose the caller's icon, as the scaffold's slot wrapper does.
 */
public final class SlotLambda extends SlotAdapter {
    public SlotLambda(byte kind) {
        super(kind);
    }
}
