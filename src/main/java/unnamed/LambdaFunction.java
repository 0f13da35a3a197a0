package unnamed;

import kotlin.jvm.functions.Function1;

/** A sort chip's click (kind 24): hands its option to the callback. */
public final class LambdaFunction implements BooleanCallback {
    public final byte kind;
    public Function1 callback;
    public SortOption option;

    public LambdaFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return callback.invoke(option);
    }
}
