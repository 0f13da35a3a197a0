// Stands in for Compose foundation's KeyboardOptions (keyboard type: 5 is Uri; IME action).
package unnamed;

public final class KeyboardOptions {
    public final int keyboardType;
    public final int imeAction;

    /** The defaults constructor: the mask's bits say which arguments were left out. */
    public KeyboardOptions(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
