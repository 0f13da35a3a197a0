package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import omnibeat.app.R;

/**
 * The chips' slot contents: 13 the selected sort chip's direction arrow (target the SortSpec),
 * 14 a sort chip's label (target the option), 22 an option chip's label (target the item).
 */
public final class LambdaWrapper implements Function2 {
    private static final int[] SORT_LABELS = {R.string.sort_date_added, R.string.sort_name, R.string.sort_favorite, R.string.sort_custom};

    public final byte kind;
    public Object target;

    public LambdaWrapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Event c = (Event) composer;
        String text;
        if (kind == 13) {
            text = ((SortSpec) target).ascending ? "\u2191" : "\u2193";
        } else if (kind == 14) {
            text = ResultChecks.stringResource(SORT_LABELS[((SortOption) target).ordinal()], new Object[0], c);
        } else {
            text = ((OptionItem) target).getLabel();
        }
        TextElement.text(text, ThemeTokens.DEFAULT, c);
        return Unit.INSTANCE;
    }
}
