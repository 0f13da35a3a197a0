// Stands in for Compose foundation's WindowInsetsHolder.current.
package unnamed;

public final class kg1 {
    public static wp3 m(Event composer) {
        return wp3.v.computeIfAbsent(composer.root.owner, view -> new wp3());
    }
}
