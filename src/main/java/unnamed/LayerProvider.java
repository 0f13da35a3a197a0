/*
 * Exposes a single MediaDataSource through getLayer for callers needing one.
 */
package unnamed;

public interface LayerProvider {
	MediaDataSource getLayer();
}
