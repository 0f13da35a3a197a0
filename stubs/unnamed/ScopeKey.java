// Stands in for kotlin.coroutines.EmptyCoroutineContext as collectAsState's context: collect in the effect's own context.
package unnamed;

public final class ScopeKey {
    public static final ScopeKey INSTANCE = new ScopeKey();
}
