package unnamed;

/**
 * Supplies the layer an item draws into.
 */
public interface LayerProvider {
	g30 getLayer();
}
