// Stands in for Compose UI's Density as the cursor helper takes it.
package unnamed;

public interface PxConverter {
    int roundToPx(float dp);
}
