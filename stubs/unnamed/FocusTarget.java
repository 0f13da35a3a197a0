// Stands in for Compose's FocusManager: moves focus in a direction (Compose's FocusDirection value).
package unnamed;

public interface FocusTarget {
    boolean moveFocus(int direction);
}
