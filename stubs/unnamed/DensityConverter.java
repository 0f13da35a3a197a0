// Stands in for Compose UI's Density: dp and sp to pixels.
package unnamed;

public final class DensityConverter implements PxConverter, ScreenDensity {
    public final float density;
    public final float fontScale;

    public DensityConverter(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    public float fontScale() {
        return fontScale;
    }

    @Override
    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }

    /** An sp size in pixels. */
    public float textUnitToPx(long textUnit) {
        return TextUnits.numericValue(textUnit) * fontScale * density;
    }

    /** Pixels as an sp size. */
    public long toTextUnit(float px) {
        return TextUnits.SP | Float.floatToRawIntBits(px / (fontScale * density)) & 0xFFFFFFFFL;
    }
}
