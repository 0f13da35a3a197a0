package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import omnibeat.app.R;

/** The stream-info dialog's buttons (kind 6): Close dismisses it, Copy hands the joined text to onCopy. */
public final class ConfirmLambda implements Function2 {
    public final byte kind;
    public Function0 onDismiss;
    public Function1 onCopy;
    public String text;

    public ConfirmLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Event c = (Event) composer;
        Boxes.layout(CellArray.rowPolicy(Placeables.startArrangement, TabDefaults.centerVertically, c, 48), ThemeTokens.DEFAULT, c, (r, f) -> {
            AppRegistry.secondaryButton(ResultChecks.stringResource(R.string.action_close, new Object[0], c), onDismiss, null, false, c, 0, 12);
            AppRegistry.primaryButton(ResultChecks.stringResource(R.string.action_copy, new Object[0], c), () -> onCopy.invoke(text), null,
                    false, c, 0, 12);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
