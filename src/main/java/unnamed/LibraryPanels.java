/*
 * Renders up to three panels, each inside its own replace group keyed 1 when shown and 0 when
 * hidden, so one can appear or vanish without disturbing the others. The remembered order state is
 * handed to the sort selector and read by the third panel; the reorder list's drag callback, move,
 * rewrites it and stores the new ids, and that panel's Done sets it back to null to hide it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import omnibeat.app.R;

/**
 * The Stations and Favorites pages' panels under the pager: the open station's sheet
 * (edit it), the edit mode that the action button turns on (add a station, the sort chips, done),
 * and the custom order that picking Custom shows, where a row is dragged onto another's place.
 */
public final class LibraryPanels {
    public static void render(UserStatsContent screen, Event e) {
        // The custom order being arranged (SortResult), null while none is.
        MutableState order = (MutableState) e.remember(() -> new MutableState(null));
        // Remembered once so drag state survives recomposition; the move callback reads order when
        // called, so it sees the latest arrangement.
        ReorderableListState reorder = (ReorderableListState) e.remember(
                () -> new ReorderableListState(LayoutOrientation.Vertical, (from, to) -> move(screen, order, from, to)));
        Object selectorSlot = e.rememberedValue();
        // Rebuilt only on first composition (slot still EMPTY) or when screen.sources is a
        // different instance; otherwise the remembered selector is reused.
        if (e.changedInstance(screen.sources) || selectorSlot == Composables.EMPTY) {
            selectorSlot = new SortModeSelector(screen.scope, screen.currentSource, screen.sources, screen.targetSource, screen.stations,
                    screen.languages, screen.countries, screen.availableLanguages, screen.syncPending, screen.showLanguages,
                    screen.searchFilters, order, screen.storage);
            e.updateRememberedValue(selectorSlot);
        }
        SortModeSelector selector = (SortModeSelector) selectorSlot;
        // Ordinals 0 and 1 are the library pages; any other source hides all three panels.
        boolean library = ((StationSource) screen.currentSource.getValue()).ordinal() < 2;
        Object sheet = screen.selectedStation.getValue();
        e.startReplaceGroup(library && sheet instanceof SheetContent ? 1 : 0);
        if (library && sheet instanceof SheetContent) {
            SheetContent open = (SheetContent) sheet;
            TextElement.text(open.station.title, ThemeTokens.DEFAULT, e);
            // Copies the open station into a StationEdit keyed by its index, with tags joined by
            // comma and space (jazz and live become "jazz, live"), closes the sheet and opens the
            // editor through bitrateRange.
            Buttons.OutlinedButton(DialogResources.string(R.string.station_sheet_edit, new Object[0], e), () -> {
                StationEdit edit = new StationEdit(open.index);
                edit.title = open.station.title;
                edit.url = open.station.streamUrl;
                edit.tags = String.join(", ", open.station.tags);
                screen.selectedStation.setValue(null);
                screen.bitrateRange.setValue(edit);
                return Unit.INSTANCE;
            }, null, false, e, 0, 12);
            Buttons.OutlinedButton(DialogResources.string(R.string.action_close, new Object[0], e), () -> {
                screen.selectedStation.setValue(null);
                return Unit.INSTANCE;
            }, null, false, e, 0, 12);
        }
        e.end(false);
        boolean editing = library && (Boolean) screen.editMode.getValue();
        e.startReplaceGroup(editing ? 1 : 0);
        if (editing) {
            Buttons.OutlinedButton(DialogResources.string(R.string.station_list_add, new Object[0], e), () -> {
                screen.editMode.setValue(Boolean.FALSE);
                screen.bitrateRange.setValue(new StationEdit(null));
                return Unit.INSTANCE;
            }, null, false, e, 0, 12);
            ComposableContent chips = new ComposableContent((byte) 2);
            chips.state = screen.searchFilters.getValue();
            chips.callbacks = selector;
            chips.invoke(new Scope(), e, 0);
            Buttons.OutlinedButton(DialogResources.string(R.string.station_list_done, new Object[0], e), () -> {
                screen.editMode.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, null, false, e, 0, 12);
        }
        e.end(false);
        SortResult arranged = (SortResult) order.getValue();
        e.startReplaceGroup(library && arranged != null ? 1 : 0);
        if (library && arranged != null) {
            List stations = arranged.stations;
            for (int i = 0; i < stations.size(); i++) {
                Station station = (Station) stations.get(i);
                // Keyed by the station id's hash so a moved row keeps its composed state instead
                // of taking on that of its new position.
                e.startReplaceGroup(station.stationId.hashCode());
                StationPlaybackUtils.ReorderableItem(new ItemScope(i), reorder, station, Modifiers.EMPTY, true, Modifiers.EMPTY, (state, dragging, c, f) -> {
                    TextElement.text(station.title, ThemeTokens.DEFAULT, (Event) c);
                    return Unit.INSTANCE;
                }, e, 0);
                e.end(false);
            }
            Buttons.OutlinedButton(DialogResources.string(R.string.station_list_done, new Object[0], e), () -> {
                order.setValue(null);
                return Unit.INSTANCE;
            }, null, false, e, 0, 12);
        }
        e.end(false);
    }

    /** Moves the dragged station to the other's place in the arranged list, and shows and stores the page's new custom order. */
    private static Unit move(UserStatsContent screen, MutableState order, Object from, Object to) {
        SortResult arranged = (SortResult) order.getValue();
        // Works on a copy: for [A, B, C] with A dropped on C, removing A gives [B, C], and C's
        // index in the original list, 2, puts A last: [B, C, A].
        ArrayList stations = new ArrayList(arranged.stations);
        stations.remove(from);
        stations.add(arranged.stations.indexOf(to), from);
        SortResult moved = new SortResult();
        moved.category = arranged.category;
        moved.stations = stations;
        order.setValue(moved);
        ArrayList<String> ids = new ArrayList<>();
        for (Object s : stations) ids.add(((Station) s).stationId);
        // Favorites orders update the languages state and are stored with the favorites flag; any
        // other category updates countries.
        boolean favorites = arranged.category == Ahimsa.Favorites;
        (favorites ? screen.languages : screen.countries).setValue(ids);
        // The visible state is set before the store write is launched, so the list updates without
        // waiting for it.
        CoroutineUtilsKt.launch(screen.scope, null, new OrderTask(screen.storage, ids, favorites), 3);
        return Unit.INSTANCE;
    }
}
