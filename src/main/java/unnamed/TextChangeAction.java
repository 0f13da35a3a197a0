package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's change callback: kinds 3 (the editor's title) and 4 (its tags) keep the new text in state. */
public final class TextChangeAction implements Function1 {
    public final byte kind;
    public MutableState state;

    public TextChangeAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}
