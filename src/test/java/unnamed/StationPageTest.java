/*
 * Renders the station pager StationChip.render into a ComposeView under Robolectric and checks its
 * printed tree, its click callbacks and the tab switch. A second test drives StationListActions to
 * check what a row tap starts. The first test records each callback as a string in one list, so
 * the order of the clicks and the index handed to the sheet are compared in a single assertion.
 * The second test marks the network online first and reads the started service intent from the
 * application's shadow.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StationPageTest {
    /**
     * Alpha is newer and not a favorite, Beta older and a favorite, so sorting by name reverses
     * their library order.
     */
    private final Station alpha = new Station("a", "Alpha", "http://a/", List.of(), null, false, "2024-01-02T00:00:00Z");
    private final Station beta = new Station("b", "Beta", "http://b/", List.of(), null, true, "2024-01-01T00:00:00Z");

    @Test
    public void stationsPageRowsCallTheirActionsAndTheFavoritesTabShowsOnlyFavorites() {
        List<String> calls = new ArrayList<>();
        // Two pages, one for each tab in the source list passed to render.
        PagerState pager = new PagerState(() -> 2);
        MutableState editMode = new MutableState(false);
        // A StateLambda of kind 22 wired to editMode; the Edit click below must set it true.
        StateLambda edit = new StateLambda((byte) 22);
        edit.state = editMode;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The library lists Beta before Alpha and the sort is by name ascending, so Alpha's row
        // prints first.
        ComposeView view = ComposeView.setContent(activity, (c, f) -> {
            StationChip.render(List.of(StationSource.Stations, StationSource.Favorites), pager, List.of(beta, alpha), "b", "b",
                    new SortSpec(StationSortMode.Name, true), List.of(), List.of(), null, 0, null, true, true,
                    (s, i) -> calls.add("more " + ((Station) s).title + " " + i),
                    s -> calls.add("favorite " + ((Station) s).title), edit,
                    s -> calls.add("play " + ((Station) s).title), Modifiers.BASE, (Event) c, 0);
            return Unit.INSTANCE;
        });
        // The expected trees give each row's children in order; only Beta's row carries the Now
        // playing text and the remove-favorite label.
        String rows = "button\n  text \"Alpha\"\n  button\n    text \"Add to favorites\"\n  button\n    text \"More actions\"\n";
        String betaRow = "button\n  text \"Beta\"\n  text \"Now playing\"\n  button\n    text \"Remove from favorites\"\n"
                + "  button\n    text \"More actions\"\n";
        String tabs = "button\n  text \"Stations\"\nbutton\n  text \"Favorites\"\n";
        assertEquals(tabs + rows + betaRow + "button\n  text \"Edit\"\n", view.printTree());
        view.click("Alpha");
        view.click("Add to favorites");
        view.click("More actions");
        view.click("Edit");
        // The sheet gets the library index: Alpha is second in the library though first by name.
        assertEquals(List.of("play Alpha", "favorite Alpha", "more Alpha 1"), calls);
        // The Edit button set the edit state held by the StateLambda.
        assertEquals(true, editMode.getValue());

        view.click("Favorites");
        // The tab click moves the pager through the main looper; idling it lets the page change
        // finish before the asserts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.k());
        // On the Favorites tab only Beta, the one favorite, is listed.
        assertEquals(tabs + betaRow + "button\n  text \"Edit\"\n", view.printTree());
    }

    @Test
    public void rowTapPlaysTheStationsLibraryIndexAndCountsTheRequest() {
        Context context = RuntimeEnvironment.getApplication();
        TestNetwork.online(context, true);
        // Counts play requests; one tap must raise it from 0 to 1.
        IntWrapper playRequests = new IntWrapper(0);
        MutableState lastPlayed = new MutableState(null);
        // Library order is Beta, Alpha with sort by name: tapping Alpha sends its library index 1,
        // while the queue ids come in name order.
        new StationListActions(context, new MutableState(List.of(beta, alpha)), CoroutineScopeKt.MainScope(), context.getResources(),
                new MutableState(false), new MutableState(false), new PlaylistStorage(context), new ScreenModel(), lastPlayed,
                playRequests, new MutableState(StationSource.Stations), new MutableState(List.of()), new MutableState(false),
                new MutableState(false), new MutableState(new SortSpec(StationSortMode.Name, true)), new MutableState(List.of()),
                new MutableState(List.of()), StationSource.getEntries(), new MutableState(null)).invoke(alpha);
        // Robolectric records the services started on the application; the next one is the
        // playback request.
        android.content.Intent started = Shadows.shadowOf((android.app.Application) context).getNextStartedService();
        assertEquals(1, started.getIntExtra("index", -1));
        assertEquals(List.of("a", "b"), started.getStringArrayListExtra("queue_ids"));
        assertEquals("a", lastPlayed.getValue());
        assertEquals(1, playRequests.getAsInt());
    }
}
