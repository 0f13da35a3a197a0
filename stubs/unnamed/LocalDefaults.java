// Stands in for Compose UI's noLocalProvidedFor: the default of a composition local the host must provide.
package unnamed;

public class LocalDefaults {
    public static void missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
