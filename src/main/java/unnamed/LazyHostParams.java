package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The search form's panel at the bottom of the results, at most width dp high: the toolbar with
 * the form, its country and language options and the Search action.
 */
public final class LazyHostParams implements Function3 {
    public StationSearchState searchState;
    public List chips;
    public List badges;
    /** A search runs. */
    public boolean showLabel;
    public Action content;
    public BooleanCallback onDismiss;
    public float width;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ToolbarContent toolbar = new ToolbarContent();
        toolbar.state = searchState;
        toolbar.stations = chips;
        toolbar.languages = badges;
        toolbar.refreshing = showLabel;
        toolbar.onAction = content;
        toolbar.onToggle = onDismiss;
        Boxes.layout(null, ThemeTokens.DEFAULT.then(new ModifierData("heightIn", 0f, width)), (Event) composer, toolbar);
        return Unit.INSTANCE;
    }
}
