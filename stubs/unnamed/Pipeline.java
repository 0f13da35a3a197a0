// Stands in for Compose's DisposableEffect(key) { ... } as the lazy item content runs it.
package unnamed;

public final class Pipeline {
    public static void run(Object key, Request effect, Event composer) {
        Effects.disposableEffect(key, effect, composer);
    }
}
