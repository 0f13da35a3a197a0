package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Subclasses decide when a slot can be taken and what freeing it resumes. This class gives no
 * default.
 */
public abstract class TrackSource {
    public abstract Continuation[] free(SlotHolder flow);

    public abstract boolean allocate(SlotHolder flow);
}
