// Stands in for navigationevent's NavigationEventInput: a source of back gestures, told whether any back handler is enabled.
package unnamed;

public abstract class BackCallbackBase {
    // Receives each completed back gesture; set by the back handling that owns this input.
    public Runnable onBackCompleted;

    public abstract void setEnabled(boolean enabled);
}
