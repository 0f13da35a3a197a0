package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composes the copy button again; kind 0 came from the long-press path, 1 from the plain one. */
public final class ButtonRestartLambda implements Function2 {
    public final byte kind;
    public Function0 onClick;
    public ValueSource modifier;
    public Function0 onHint;
    public ExecutionScope content;
    public byte defaultFlags;

    public ButtonRestartLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        PlayerUiHelpers.CopyTrackButton(onClick, modifier, onHint, content, (Event) composer, 1, defaultFlags);
        return Unit.INSTANCE;
    }
}
