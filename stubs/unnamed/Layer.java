// Stands in for Media3 DataSource as handed out by a DataSource.Factory (LayerProvider); a transfer listener is added to it.
package unnamed;

public interface Layer extends TransferListener {
}
