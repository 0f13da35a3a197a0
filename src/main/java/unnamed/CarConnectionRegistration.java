package unnamed;

import android.content.IntentFilter;
import android.net.Uri;

public final class CarConnectionRegistration implements Runnable {
    public CarConnectionTypeLiveData k;
    public final byte j;

    public CarConnectionRegistration(byte b) {
        this.j = b;
    }

    @Override
    public final void run() {
        byte b = this.j;
        CarConnectionTypeLiveData owner = this.k;
        // j selects the action: 0 unregisters the receiver, 1 registers it, and any other value
        // only refreshes.
        switch (b) {
            case 0:
                owner.a.unregisterReceiver(owner.d);
                break;
            case 1:
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("androidx.car.app.connection.action.CAR_CONNECTION_UPDATED");
                // Flag 2 is Context.RECEIVER_EXPORTED. The state is refreshed right after
                // registering, so an already-current status is not missed.
                owner.a.registerReceiver(owner.d, intentFilter, 2);
                owner.a();
                break;
            default:
                Uri connectionUri = CarConnectionTypeLiveData.CONNECTION_URI;
                owner.a();
                break;
        }
    }
}
