// Stands in for tapPressTextFieldModifier's DisposableEffect (kind 7): when it leaves, a press still held is cancelled on the interaction source.
package unnamed;

public final class StateUpdateLambda implements Action {
    public final byte kind;
    public MutableState state;
    public MutableInteractionSource handler;

    public StateUpdateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) () -> {
            PressInteraction press = (PressInteraction) state.getValue();
            if (press != null) {
                handler.interactions.tryEmit(new RefreshTrigger(press));
                state.setValue(null);
            }
        };
    }
}
