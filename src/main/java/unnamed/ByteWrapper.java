package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Small offset lambdas of the screens' slide transitions; kind picks the body. Kinds 8 and 9
 * (the search form's panel sliding in and out) take the panel's full height and give it back, so
 * the panel moves in from below and out the same way.
 */
public final class ByteWrapper implements Function1 {
    public final byte kind;

    public ByteWrapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullHeight) {
        return fullHeight;
    }
}
