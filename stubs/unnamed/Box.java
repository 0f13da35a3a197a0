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
     * The search form: name, tags, country and language (each a filter field with its drop-down of options),
     * bitrate range, sort order and direction, broken stations, and the Search button, which
     * waits while a search runs. Each edit hands the new form to onChange.
     */
    public static void toolbar(StationSearchState state, List countries, List languages, boolean searching, Function1 onChange,
            Function0 onSearch, ValueSource modifier, Event composer, int changed) {
        Columns.Column(modifier, null, (scope, c, f) -> {
            Event e = (Event) c;
            field(e, state.nameQuery, R.string.search_field_name, edit(0, state, onChange));
            field(e, state.tagsQuery, R.string.search_field_tags, edit(1, state, onChange));
            filter(e, state.selectedCountry, countries, R.string.search_field_country, R.string.search_any_country, edit(2, state, onChange));
            filter(e, state.selectedLanguage, languages, R.string.search_field_language, R.string.search_any_language, edit(3, state, onChange));
            field(e, state.bitrateMin, R.string.search_field_bitrate_min, edit(4, state, onChange));
            field(e, state.bitrateMax, R.string.search_field_bitrate_max, edit(5, state, onChange));
            Buttons.Button(StringResources.stringResource(R.string.search_sort_format, new Object[] {state.selectedSort.name()}, e), edit(6, state, onChange), ThemeTokens.DEFAULT, true, e, 0, 0);
            Buttons.Button(StringResources.stringResource(state.sortDirection == SortDirection.Ascending ? R.string.search_sort_ascending : R.string.search_sort_descending, new Object[0], e),
                    edit(7, state, onChange), ThemeTokens.DEFAULT, true, e, 0, 0);
            Buttons.Button(StringResources.stringResource(state.includeBroken ? R.string.search_hide_broken : R.string.search_show_broken, new Object[0], e),
                    edit(8, state, onChange), ThemeTokens.DEFAULT, true, e, 0, 0);
            Buttons.Button(StringResources.stringResource(searching ? R.string.search_searching : R.string.search_action, new Object[0], e), onSearch, ThemeTokens.DEFAULT, !searching, e, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** A small mark in the given colour at the toolbar's end. */
    public static void label(long color, ValueSource modifier, Event composer, int changed) {
        Boxes.Box(Backgrounds.background(SizeModifiers.size(modifier, 8f), color, new RoundedCornerShape(4f)), composer, 0);
    }

    /** The empty list's text: a hint before any search, "no results" once the form holds a filter. */
    public static void placeholder(boolean hasFilters, ValueSource modifier, Event composer, int changed) {
        int text = hasFilters ? R.string.search_placeholder_no_results : R.string.search_placeholder_start;
        TextElement.text(StringResources.stringResource(text, new Object[0], composer), PaddingModifiers.padding(modifier, 22f, 22f), composer);
    }

    private static void field(Event composer, String value, int label, SearchFormAction onValueChange) {
        TextFieldElement.field(value, StringResources.stringResource(label, new Object[0], composer), onValueChange, ThemeTokens.DEFAULT, composer);
    }

    private static SearchFormAction edit(int kind, StationSearchState state, Function1 onChange) {
        SearchFormAction action = new SearchFormAction((byte) kind);
        action.state = state;
        action.onChange = onChange;
        return action;
    }

    /** The host's keyboard (it has none to show). */
    private static final InputController KEYBOARD = new InputController();

    /**
     * A filter field with its drop-down of options (EntrySaveAction's filter field) in an exposed
     * drop-down box: the typed text and whether the menu is open are remembered; a chosen option
     * (null for "any") goes to onSelect.
     */
    private static void filter(Event composer, FilterOption selected, List options, int label, int any, SearchFormAction onSelect) {
        composer.startReplaceGroup(label);
        Object text = composer.remember(() -> new MutableState(null));
        Object expanded = composer.remember(() -> new MutableState(Boolean.FALSE));
        EntrySaveAction field = new EntrySaveAction((byte) 1);
        field.pendingEdit = selected;
        field.autoTitleState = (MutableState) text;
        field.scope = KEYBOARD;
        field.enabledState = onSelect;
        field.notesState = (MutableState) expanded;
        field.textState = StringResources.stringResource(label, new Object[0], composer);
        field.callbacks = StringResources.stringResource(any, new Object[0], composer);
        field.favorites = options;
        field.invoke(new DropdownScope(), composer, 0);
        composer.end(false);
    }
}
