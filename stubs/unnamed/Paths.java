// Stands in for Compose's Path() factory on Android.
package unnamed;

public final class Paths {
    public static PathWrapper create() {
        return new PathWrapper();
    }
}
