package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import omnibeat.app.R;

/** The online search screen. */
public final class SearchViews {

    /**
     * The results list (LazyTabContent) in a box that hands it its constraints: the stand-in lays
     * nothing out, so they are unbounded. searching, pageLoading and hasMore are the search's own
     * state; panelShown shows the form's panel under the list, rowsShowTags the results' tags.
     */
    public static void searchContent(StationSearchState state, List countries, List languages, List results, boolean searching,
            boolean pageLoading, boolean hasMore, boolean rowsShowTags, boolean panelShown, LinkedHashSet libraryIds, String currentId,
            Function1 onFormChange, Function0 onSearch, Function0 onLoadMore, Function1 onPlay, Function1 onAdd, ValueSource modifier,
            Event composer, int changed) {
        LazyTabContent content = new LazyTabContent();
        content.tabItems = results;
        content.showLabel = searching;
        content.showIcon = pageLoading;
        content.selected = hasMore;
        content.onClick = onLoadMore::invoke;
        content.colors = state;
        content.enabled = panelShown;
        content.expandedKeys = libraryIds;
        content.title = currentId;
        content.checked = rowsShowTags;
        content.onLongPress = onPlay::invoke;
        content.onDoubleTap = onAdd::invoke;
        content.chips = countries;
        content.badges = languages;
        content.content = onFormChange::invoke;
        content.onDismiss = onSearch::invoke;
        DisplayMetrics metrics = ((Resources) composer.consume(AndroidLocals.resources)).getDisplayMetrics();
        CardView scope = new CardView(ConstraintMath.pack(0, ConstraintMath.INFINITY, 0, ConstraintMath.INFINITY),
                new DensityUnit(metrics.density, metrics.scaledDensity / metrics.density));
        Boxes.layout(Boxes.boxMeasurePolicy(TabDefaults.DEFAULT_ALIGNMENT, false), modifier, composer, (c, f) -> {
            content.invoke(scope, c, 0);
            return Unit.INSTANCE;
        });
    }

    /** The about page (page 6): the app's name; it reads no state. */
    public static void placeholder(ValueSource modifier, Event composer, int changed) {
        Resources resources = (Resources) composer.consume(AndroidLocals.resources);
        Boxes.layout(null, modifier, composer, (c, f) -> {
            TextElement.text(resources.getString(R.string.app_name), ThemeTokens.DEFAULT, (Event) c);
            return Unit.INSTANCE;
        });
    }
}
