// Stands in for Compose foundation's lazy layout measure policy.
package unnamed;

public interface Loader {
    Object load(LoadRequest scope, long constraints);
}
