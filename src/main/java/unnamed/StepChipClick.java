package unnamed;

/** A step chip's click (kinds 0 and 1, the step down and up): hands what its callback gives to the state's setter. */
public final class StepChipClick implements BooleanCallback {
    public final byte kind;
    public Request state;
    public BooleanCallback callback;

    public StepChipClick(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.invoke(callback.invoke());
    }
}
