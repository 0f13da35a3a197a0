// Stands in for Compose UI's DialogProperties; defaults holds the bits of the options left at their defaults.
package unnamed;

public final class DialogOptions {
    public final int defaults;

    public DialogOptions(int defaults) {
        this.defaults = defaults;
    }
}
