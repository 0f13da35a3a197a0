package unnamed;

import kotlin.jvm.functions.Function1;

/** An option chip's click (kind 13): hands the item to the callback and closes the chooser (selection false). */
public final class LambdaItem implements BooleanCallback {
    public final byte kind;
    public Function1 callback;
    public OptionItem item;
    public MutableState state;

    public LambdaItem(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(item);
        state.setValue(false);
        return kotlin.Unit.INSTANCE;
    }
}
