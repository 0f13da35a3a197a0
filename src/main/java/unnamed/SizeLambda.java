package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The now-playing body's expand (kind 13) and shrink (kind 14) sizes: the full width at no height,
 * so the body grows from and folds to nothing. Sizes are packed, width in the high 32 bits.
 */
public final class SizeLambda implements Function1 {
    public final int arity;
    public final byte kind;

    public SizeLambda(int arity, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullSize) {
        return (Long) fullSize & 0xFFFFFFFF00000000L;
    }
}
