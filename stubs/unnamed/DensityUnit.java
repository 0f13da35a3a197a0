// Stands in for Compose's DensityImpl: a fixed density and font scale.
package unnamed;

public final class DensityUnit implements DensityProvider {
    public final float density;
    public final float fontScale;

    public DensityUnit(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    /** Pixels in dp. */
    public float toDpValue(int px) {
        return px / density;
    }
}
