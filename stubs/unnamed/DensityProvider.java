// Stands in for Compose's Density: the pixel scale of dp and of sp.
package unnamed;

public interface DensityProvider {
}
