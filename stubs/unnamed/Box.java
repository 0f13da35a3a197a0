// Stands in for Compose UI's node-walk helpers (requireLayoutNode, the child push and stack pop) and Rect.roundToIntRect; it also holds
// the search screen's own composables (the app's code under this name): its form (toolbar), the toolbar's end mark (label) and the
// empty results list's text (placeholder).
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import omnibeat.app.R;

public final class Box {
    /** The layout node the node sits on. */
    public static Theme nearestLayout(NodeReference node) {
        return ((NodeBase) node).layoutNode;
    }

    public static NodeBase pop(NodeVector stack) {
        return NodeChildrenKt.popOrNull(stack);
    }

    public static void pushChildren(NodeVector stack, NodeBase node) {
        NodeChildrenKt.pushChildren(stack, node);
    }

    public static CaptureRect toRect(FloatRect r) {
        return new CaptureRect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }


    /**
     * The search form: name, tags, country and language (typed as an option's name or code),
     * bitrate range, sort order and direction, broken stations, and the Search button, which
     * waits while a search runs. Each edit hands the new form to onChange.
     */
    public static void toolbar(StationSearchState state, List countries, List languages, boolean searching, Function1 onChange,
            Function0 onSearch, ValueSource modifier, Event composer, int changed) {
        ri.a(modifier, null, (scope, c, f) -> {
            Event e = (Event) c;
            field(e, state.nameQuery, R.string.search_field_name, edit(0, state, null, onChange));
            field(e, state.tagsQuery, R.string.search_field_tags, edit(1, state, null, onChange));
            field(e, state.selectedCountry == null ? "" : state.selectedCountry.name, R.string.search_field_country, edit(2, state, countries, onChange));
            field(e, state.selectedLanguage == null ? "" : state.selectedLanguage.name, R.string.search_field_language, edit(3, state, languages, onChange));
            field(e, state.bitrateMin, R.string.search_field_bitrate_min, edit(4, state, null, onChange));
            field(e, state.bitrateMax, R.string.search_field_bitrate_max, edit(5, state, null, onChange));
            bj3.r(ck1.e(R.string.search_sort_format, new Object[] {state.selectedSort.name()}, e), edit(6, state, null, onChange), ThemeTokens.DEFAULT, true, e, 0, 0);
            bj3.r(ck1.e(state.sortDirection == SortDirection.Ascending ? R.string.search_sort_ascending : R.string.search_sort_descending, new Object[0], e),
                    edit(7, state, null, onChange), ThemeTokens.DEFAULT, true, e, 0, 0);
            bj3.r(ck1.e(state.includeBroken ? R.string.search_hide_broken : R.string.search_show_broken, new Object[0], e),
                    edit(8, state, null, onChange), ThemeTokens.DEFAULT, true, e, 0, 0);
            bj3.r(ck1.e(searching ? R.string.search_searching : R.string.search_action, new Object[0], e), onSearch, ThemeTokens.DEFAULT, !searching, e, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** A small mark in the given colour at the toolbar's end. */
    public static void label(long color, ValueSource modifier, Event composer, int changed) {
        rl.a(bg.y(ex2.g(modifier, 8f), color, new in2(4f)), composer, 0);
    }

    /** The empty list's text: a hint before any search, "no results" once the form holds a filter. */
    public static void placeholder(boolean hasFilters, ValueSource modifier, Event composer, int changed) {
        int text = hasFilters ? R.string.search_placeholder_no_results : R.string.search_placeholder_start;
        TextElement.text(ck1.e(text, new Object[0], composer), ri.R(modifier, 22f, 22f), composer);
    }

    private static void field(Event composer, String value, int label, SearchFormAction onValueChange) {
        TextFieldElement.field(value, ck1.e(label, new Object[0], composer), onValueChange, ThemeTokens.DEFAULT, composer);
    }

    private static SearchFormAction edit(int kind, StationSearchState state, List options, Function1 onChange) {
        SearchFormAction action = new SearchFormAction((byte) kind);
        action.state = state;
        action.options = options;
        action.onChange = onChange;
        return action;
    }
}
