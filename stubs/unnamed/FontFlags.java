// Stands in for Compose UI's FontSynthesis value class: 0 none, 1 weight, 2 style, 65535 all.
package unnamed;

public final class FontFlags {
    public final int value;

    private FontFlags(int value) {
        this.value = value;
    }

    public static FontFlags of(int value) {
        return new FontFlags(value);
    }
}
