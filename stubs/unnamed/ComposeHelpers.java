// Stands in for Compose's rememberComposableLambda as the chips call it.
package unnamed;

public final class ComposeHelpers {
    public static ExecutionScope rememberComposable(int key, Object block, Event composer) {
        return ExecutionScope.remember(key, block, composer);
    }
}
