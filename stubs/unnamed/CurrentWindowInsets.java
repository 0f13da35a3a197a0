// Stands in for Compose foundation's WindowInsetsHolder.current.
package unnamed;

public final class CurrentWindowInsets {
    public static WindowInsetsHolder current(Event composer) {
        return WindowInsetsHolder.HOLDERS.computeIfAbsent(composer.root.owner, view -> new WindowInsetsHolder());
    }
}
