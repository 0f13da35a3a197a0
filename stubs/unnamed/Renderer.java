// Stands in for a composable that takes the state object of a suspend body.
package unnamed;

public interface Renderer {
    void render(SuspendBody state, Event composer, int changed);
}
