/*
 * Composes either the volume indicator or the progress slider again, with the value, change
 * callback and modifier this object holds, and the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composes the volume button (kind 0) or the slider (kind 1) again. */
public final class SliderRestartLambda implements Function2 {
    public final byte kind;
    public float value;
    public Function1 onChange;
    public ValueSource modifier;

    public SliderRestartLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Any kind other than 0 composes the slider.
        if (kind == 0) {
            // The fields are read when invoke runs, so values set after construction are the ones
            // composed.
            PlayerUiHelpers.VolumeIndicator(value, onChange, modifier, (Event) composer, 1);
        } else {
            PlayerUiHelpers.ProgressSlider(value, onChange, modifier, (Event) composer, 1);
        }
        return Unit.INSTANCE;
    }
}
