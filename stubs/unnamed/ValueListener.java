// Stands in for Compose foundation's ScrollScope: scrolls by pixels on the axis and returns the pixels used.
package unnamed;

public interface ValueListener {
    float transform(float pixels);
}
