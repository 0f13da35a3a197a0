// Stands in for Compose UI's node step after the key hash is set; the stand-in's node has nothing to do there.
package unnamed;

public final class qj1 {
    public static void K(Event composer) {
    }
}
