// Stands in for Media3's ConnectionRequest: who connects, with which library and interface versions and hints.
package unnamed;

import android.os.Bundle;

public final class ConnectRequest {
    public final int libraryVersion;
    public final int controllerInterfaceVersion;
    public final String packageName;
    public final int pid;
    public final Bundle connectionHints;
    public final int maxCommandsForMediaItems;

    public ConnectRequest(int libraryVersion, int controllerInterfaceVersion, String packageName, int pid, Bundle connectionHints, int maxCommandsForMediaItems) {
        this.libraryVersion = libraryVersion;
        this.controllerInterfaceVersion = controllerInterfaceVersion;
        this.packageName = packageName;
        this.pid = pid;
        this.connectionHints = connectionHints;
        this.maxCommandsForMediaItems = maxCommandsForMediaItems;
    }

    /** Keys are the field numbers in base 36, as Media3's bundles use. */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("0", libraryVersion);
        bundle.putString("1", packageName);
        bundle.putInt("2", pid);
        bundle.putBundle("3", connectionHints);
        bundle.putInt("4", controllerInterfaceVersion);
        bundle.putInt("5", maxCommandsForMediaItems);
        return bundle;
    }
}
