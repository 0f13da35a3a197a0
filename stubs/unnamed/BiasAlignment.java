// Stands in for Compose's Alignment (a two-way bias alignment).
package unnamed;

public final class BiasAlignment implements TransitionKey, Position {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
