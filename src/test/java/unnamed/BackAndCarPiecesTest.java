package unnamed;

import static org.junit.Assert.*;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackAndCarPiecesTest {

    @Test
    public void backCallbackIsRegisteredOnceWhileEnabled() {
        ArrayList<OnBackInvokedCallback> registered = new ArrayList<>();
        ArrayList<Integer> priorities = new ArrayList<>();
        OnBackInvokedDispatcher window = new OnBackInvokedDispatcher() {
            @Override
            public void registerOnBackInvokedCallback(int priority, OnBackInvokedCallback callback) {
                priorities.add(priority);
                registered.add(callback);
            }

            @Override
            public void unregisterOnBackInvokedCallback(OnBackInvokedCallback callback) {
                assertTrue(registered.remove(callback));
            }
        };
        BackCallbackToggle toggle = new BackCallbackToggle(window, 1000000);
        int[] backs = {0};
        toggle.onBackCompleted = () -> backs[0]++;
        toggle.setEnabled(false);
        toggle.setEnabled(true);
        toggle.setEnabled(true);
        assertEquals(1, registered.size());
        assertEquals(Integer.valueOf(1000000), priorities.get(0));
        registered.get(0).onBackInvoked();
        assertEquals(1, backs[0]);
        toggle.setEnabled(false);
        toggle.setEnabled(false);
        assertTrue(registered.isEmpty());
    }
}
