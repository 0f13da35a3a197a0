/*
 * Drives the import dialog's button row through a Compose view on a Robolectric activity and
 * records, in click order, which callback each button reaches.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import java.util.ArrayList;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImportDialogButtonsTest {
    /** The import dialog's buttons: Cancel dismisses, Merge and Replace confirm with their mode. */
    @Test
    public void cancelMergeReplace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Object> calls = new ArrayList<>();
        // The lambda built with 17 renders the buttons, calling capturedFirst on dismiss and
        // capturedSecond with a mode.
        ComposeLambda buttons = new ComposeLambda((byte) 17);
        buttons.capturedFirst = (BooleanCallback) () -> calls.add("dismiss") ? Unit.INSTANCE : null;
        buttons.capturedSecond = (Request) mode -> calls.add(mode) ? Unit.INSTANCE : null;
        ComposeView view = ComposeView.setContent(activity, buttons);
        view.click("Merge");
        view.click("Replace");
        view.click("Cancel");
        // Merge and Replace pass their ImportMode; Cancel only dismisses.
        assertEquals(java.util.Arrays.asList(ImportMode.Merge, ImportMode.Replace, "dismiss"), calls);
    }
}
