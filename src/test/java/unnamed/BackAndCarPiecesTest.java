/*
 * Two Robolectric tests. The first drives BackCallbackToggle against a hand-made
 * OnBackInvokedDispatcher that records each registration with its priority and asserts that each
 * unregistration removes a recorded callback. The second registers a CarConnectionTypeLiveData
 * through CarConnectionRegistration kind 1 and installs CarHost under the connection authority. It
 * then broadcasts an update, idles the main looper and checks that the type moved from 0 to the
 * row's value, before kind 0 unregisters.
 */
package unnamed;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
                // Fails the test if the toggle unregisters a callback it never registered, or the
                // same one twice.
                assertTrue(registered.remove(callback));
            }
        };
        BackCallbackToggle toggle = new BackCallbackToggle(window, 1000000);
        int[] backs = {0};
        toggle.onBackCompleted = () -> backs[0]++;
        // Starting disabled and then enabling twice checks that a repeated true adds nothing:
        // exactly one registration, at the priority given to the constructor.
        toggle.setEnabled(false);
        toggle.setEnabled(true);
        toggle.setEnabled(true);
        assertEquals(1, registered.size());
        assertEquals(Integer.valueOf(1000000), priorities.get(0));
        // Calling the registered callback directly must run onBackCompleted exactly once.
        registered.get(0).onBackInvoked();
        assertEquals(1, backs[0]);
        // Disabling twice must unregister once; a second removal would find nothing and fail the
        // assertTrue in the dispatcher.
        toggle.setEnabled(false);
        toggle.setEnabled(false);
        assertTrue(registered.isEmpty());
    }

    public static final class CarHost extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            // One row whose first value is 2, whatever columns are asked for; the test later
            // expects 2 as the connection type.
            cursor.addRow(new Object[] {2});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void carConnectionReceiverComesAndGoesAndRefreshesTheType() {
        Application app = RuntimeEnvironment.getApplication();
        CarConnectionTypeLiveData connection = new CarConnectionTypeLiveData(app);
        CarConnectionRegistration register = new CarConnectionRegistration((byte) 1);
        register.k = connection;
        register.run();
        // With no provider installed yet, the type is still 0 right after registration.
        assertEquals(0, connection.type);
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver == connection.d));

        Robolectric.setupContentProvider(CarHost.class, "androidx.car.app.connection");
        app.sendBroadcast(new Intent("androidx.car.app.connection.action.CAR_CONNECTION_UPDATED"));
        // The broadcast is delivered on the main looper, so it must be idled before the type can
        // be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, connection.type);

        // Kind 0 undoes kind 1 for the same live data, and afterwards none of the registered
        // receivers may be the live data's one.
        CarConnectionRegistration unregister = new CarConnectionRegistration((byte) 0);
        unregister.k = connection;
        unregister.run();
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().noneMatch(w -> w.broadcastReceiver == connection.d));
    }
}
