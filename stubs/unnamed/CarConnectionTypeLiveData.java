// Stands in for car-app's CarConnection type data: the car connection type, asked of the car host's provider whenever its broadcast arrives.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

public final class CarConnectionTypeLiveData {
    public static final Uri CONNECTION_URI = Uri.parse("content://androidx.car.app.connection");
    static final String STATE_COLUMN = "CarConnectionState";

    public final Context a;
    public final BroadcastReceiver d;
    // 0: not connected, 1: an automotive head unit, 2: a projecting phone
    public int type;

    public CarConnectionTypeLiveData(Context context) {
        a = context;
        d = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                a();
            }
        };
    }

    // Asks the host's provider for the type; no provider or no answer means not connected.
    public void a() {
        try (Cursor cursor = a.getContentResolver().query(CONNECTION_URI, new String[] {STATE_COLUMN}, null, null, null)) {
            type = cursor != null && cursor.moveToNext() ? cursor.getInt(cursor.getColumnIndexOrThrow(STATE_COLUMN)) : 0;
        }
    }
}
