/*
 * Exposes one shared BaseState subclass instance through INSTANCE.
 */
package unnamed;

public final class DefaultFocusHolder extends BaseState {
    public static final DefaultFocusHolder INSTANCE = new DefaultFocusHolder();
}
