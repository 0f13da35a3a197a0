package unnamed;

/** A number chip's click (kind 1): hands the number to the callback and closes the chooser (selection false). */
public final class NumberChipClick implements BooleanCallback {
    public final byte kind;
    public Request state;
    public int value;
    public MutableState selection;

    public NumberChipClick(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.invoke(value);
        selection.setValue(false);
        return kotlin.Unit.INSTANCE;
    }
}
