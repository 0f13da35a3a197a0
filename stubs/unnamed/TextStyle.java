// Stands in for Compose UI's TextStyle; the stand-in draws no text, so none of its members is used.
package unnamed;

public final class TextStyle implements StationEntry {
    public static final TextStyle DEFAULT = new TextStyle();
}
