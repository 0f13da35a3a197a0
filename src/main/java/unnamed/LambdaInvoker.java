/*
 * Holds seven captured values that a caller sets before the call. The second argument must be an
 * `Integer`, but its value is discarded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Unpacks the captured fields and forwards them, with receiver as the Event, to PlayerOverlay.
 * Always returns Unit.INSTANCE.
 */
public final class LambdaInvoker implements ResultInvoker {
    /**
     * Passed first to `PlayerOverlay` as it stands.
     */
    public byte flags;

    public ExecutionScope first;

    public ExecutionScope second;

    public Function2 firstLambda;

    public Function2 secondLambda;

    public InsetsSpec state;

    public ExecutionScope third;

    @Override
    public final Object invoke(final Object receiver, final Object changed) {
        byte flags = this.flags;
        ExecutionScope first = this.first;
        ExecutionScope second = this.second;
        Function2 firstLambda = this.firstLambda;
        Function2 secondLambda = this.secondLambda;
        InsetsSpec state = this.state;
        ExecutionScope third = this.third;
        Event event = (Event) receiver;
        ((Integer) changed).getClass();
        // The last argument is `Registry.getCode(1)`, not the incoming change value.
        PlayerUiHelpers.PlayerOverlay(flags, first, second, firstLambda, secondLambda, state, third, event, Registry.getCode(1));
        return Unit.INSTANCE;
    }


}
