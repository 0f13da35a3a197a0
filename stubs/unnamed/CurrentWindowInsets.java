// Stands in for Compose foundation's WindowInsetsHolder.current.
package unnamed;

public final class CurrentWindowInsets {
    public static WindowInsetsHolder m(Event composer) {
        return WindowInsetsHolder.v.computeIfAbsent(composer.root.owner, view -> new WindowInsetsHolder());
    }
}
