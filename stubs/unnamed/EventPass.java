// Stands in for Compose UI's PointerEventPass.
package unnamed;

public enum EventPass {
    Initial, Main, Final
}
