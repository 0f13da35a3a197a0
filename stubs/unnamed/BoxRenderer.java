// Stands in for a composable that draws into a box scope.
package unnamed;

public interface BoxRenderer {
    void render(BoxParams params, Event composer, int changed);
}
