// Stands in for Compose animation's layer overrides: an alpha, a scale and a transform origin, each with whether it is overridden.
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class LayerOverrides {
    public final MutableState alphaOverridden = new MutableState(false);
    public final MutableFloatState alphaValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(1f);
    public final MutableState scaleOverridden = new MutableState(false);
    public final MutableFloatState scaleValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(1f);
    public final MutableState originOverridden = new MutableState(false);
    public final MutableState originValue = new MutableState(TransformOrigin.of(TransformOrigin.Center));
}
