package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The volume pop-up's content: the vertical slider at the current volume, which sets a new one. */
public final class VolumePopupLambda implements Function2 {
    public float volume;
    public Function1 onChange;

    @Override
    public Object invoke(Object composer, Object changed) {
        PlayerUiHelpers.ProgressSlider(volume, onChange, Colors.height(Colors.size(ThemeTokens.DEFAULT, 48.0F), 300.0F), (Event) composer, 0);
        return Unit.INSTANCE;
    }
}
