// Stands in for Compose UI's graphicsLayer modifier, kept as data: the layer's rotation, shape and clip.
package unnamed;

import java.util.Objects;

public final class LayerModifiers implements ValueSource {
    public final float rotationZ;
    public final Object shape;
    public final boolean clip;

    public LayerModifiers(float rotationZ, Object shape, boolean clip) {
        this.rotationZ = rotationZ;
        this.shape = shape;
        this.clip = clip;
    }

    /** The modifier followed by a layer; defaults' bits mark the arguments left at their defaults (no scale or translation given). */
    public static ModifierChain layer(ModifierChain modifier, float translationX, float translationY, float rotationZ,
            long transformOrigin, Object shape, boolean clip, long ambientShadowColor, long spotShadowColor, int defaults) {
        return new ModifierChain(modifier, new LayerModifiers(rotationZ, shape, clip));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayerModifiers && ((LayerModifiers) o).rotationZ == rotationZ
                && Objects.equals(((LayerModifiers) o).shape, shape) && ((LayerModifiers) o).clip == clip;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(rotationZ) * 31 + Boolean.hashCode(clip);
    }
}
