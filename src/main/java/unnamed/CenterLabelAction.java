package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The library page's import button: opens the document picker for a JSON or text file. */
public final class CenterLabelAction implements Function0 {
    public final byte kind;
    public LabelState label;

    public CenterLabelAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        label.a(new String[] {"application/json", "text/plain"});
        return Unit.INSTANCE;
    }
}
