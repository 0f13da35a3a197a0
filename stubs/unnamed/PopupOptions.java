// Stands in for Compose UI's PopupProperties; defaults holds the bits of the options left at their defaults (focusable false, dismissed by back and by outside clicks).
package unnamed;

public final class PopupOptions {
    public final int defaults;

    public PopupOptions(int defaults) {
        this.defaults = defaults;
    }
}
