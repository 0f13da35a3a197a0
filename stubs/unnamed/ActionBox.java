// Stands in for Compose UI's AccessibilityAction: a semantics action's function.
package unnamed;

public final class ActionBox {
    public Object action;
}
