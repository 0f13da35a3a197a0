// Stands in for Compose animation's layer overrides: an alpha, a scale and a transform origin, each with whether it is overridden.
package unnamed;

public final class LayerOverrides {
    public final MutableState alphaOverridden = new MutableState(false);
    public final r82 alphaValue = new r82(1f);
    public final MutableState scaleOverridden = new MutableState(false);
    public final r82 scaleValue = new r82(1f);
    public final MutableState originOverridden = new MutableState(false);
    public final MutableState originValue = new MutableState(TransformOrigin.of(TransformOrigin.Center));
}
