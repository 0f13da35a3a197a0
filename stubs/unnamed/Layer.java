// Stands in for Media3 DataSource as handed out by a DataSource.Factory (LayerProvider).
package unnamed;

public interface Layer {
}
