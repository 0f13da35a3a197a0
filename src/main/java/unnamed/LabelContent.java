package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kinds 8 and 9, the filter field's label and placeholder: the text. */
public final class LabelContent implements Function2 {
    public final byte kind;
    public String text;

    public LabelContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextElement.text(text, ThemeTokens.DEFAULT, (Event) composer);
        return Unit.INSTANCE;
    }
}
