package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A sort chip's check mark (kind 0): shown while the chip's option is the selected one. */
public final class LambdaFlag implements Function2 {
    public final byte kind;
    public boolean flag;

    public LambdaFlag(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (flag) TextElement.text("\u2713", ThemeTokens.DEFAULT, (Event) composer);
        return Unit.INSTANCE;
    }
}
