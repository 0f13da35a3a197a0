// Stands in for Compose's shared constants; UNSET marks the ends of a persistent ordered set's chain.
package unnamed;

public final class TabDefaults {
    public static final TabDefaults UNSET = new TabDefaults();
}
