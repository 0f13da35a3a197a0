// Stands in for Compose UI's Alignment (two-dimensional), as the player panel types it; BiasAlignment is the bias alignment.
package unnamed;

public interface Position {
}
