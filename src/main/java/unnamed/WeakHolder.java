/*
 * Adds nothing to `WeakReference`; the referent can be reclaimed once it is only weakly reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder extends WeakReference {
    public WeakHolder(Object referent) {
        super(referent);
    }
}
