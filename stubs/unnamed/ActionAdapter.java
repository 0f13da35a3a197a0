// Stands in for the scaffold layout's wrappers around a plain slot lambda (kind 5 the snackbar host, 4 the floating button).
package unnamed;

public final class ActionAdapter extends SlotAdapter {
    public ActionAdapter(byte kind) {
        super(kind);
    }
}
