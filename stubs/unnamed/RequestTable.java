// Stands in for Compose UI's ThrottledCallbacks: rect requests by layout node id.
package unnamed;

import androidx.collection.MutableIntObjectMap;

public final class RequestTable {
    /** The first request of each layout id; the others follow it through PendingRequest.next. */
    public final MutableIntObjectMap<PendingRequest> map = new MutableIntObjectMap<>();
}
