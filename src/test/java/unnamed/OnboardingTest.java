package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /** J2: five pages, Back and Next move between them, Finish on the last page calls onFinish. */
    @Test
    public void pagesBackNextAndFinish() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] finished = {0};
        ComposeView view = ComposeView.setContent(activity, (c, f) -> {
            OnboardingScreens.OnboardingNavigation(() -> {
                finished[0]++;
                return Unit.INSTANCE;
            }, ThemeMode.System, mode -> Unit.INSTANCE, ThemeTokens.DEFAULT, (Event) c, 0);
            return Unit.INSTANCE;
        });
        assertTrue(view.printTree().contains("Build your library"));
        assertNull(view.findByText("Back"));
        String[] titles = {"Organize your library", "Manage stations", "Control playback", "Use stream actions"};
        for (String title : titles) {
            view.click("Next");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(view.printTree(), view.printTree().contains(title));
        }
        assertTrue(view.printTree(), view.printTree().contains("Press and hold the track title to see the stream details."));
        assertNull(view.findByText("Next"));
        view.click("Back");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.printTree().contains("Control playback"));
        view.click("Next");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, finished[0]);
        view.click("Finish");
        assertEquals(1, finished[0]);
    }
}
