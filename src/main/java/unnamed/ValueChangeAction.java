package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1, typing into the filter field: the text is kept and the menu opens; emptying the field clears the filter. */
public final class ValueChangeAction implements Function1 {
    public final byte kind;
    public Function1 onChange;
    public MutableState textState;
    public MutableState expandedState;

    public ValueChangeAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        textState.setValue(text);
        expandedState.setValue(true);
        if (((String) text).isEmpty()) {
            onChange.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
