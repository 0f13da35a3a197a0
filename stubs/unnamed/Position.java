// Stands in for Compose UI's Alignment (two-dimensional), as the player panel types it; pk is the bias alignment.
package unnamed;

public interface Position {
}
