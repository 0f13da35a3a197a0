// Stands in for Compose foundation's Arrangement: Start (a), Top (b), SpaceBetween (d), spacedBy (Q); and, as PlaybackSourceContinuation calls them, kotlinx's Channel (a) and Kotlin's setOf (H).
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class hr3 {
    public static final ke a = new ke(0f);
    public static final ke b = new ke(0f);
    public static final js2 d = new js2();

    public static ke Q(float space) {
        return new ke(space);
    }

    /** Channel(capacity) with the default overflow and no undelivered-element handler. */
    @SuppressWarnings("unused")
    public static Channel<Object> a(int capacity, int defaults, Object unused) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    public static <T> Set<T> H(T[] items) {
        return new LinkedHashSet<>(Arrays.asList(items));
    }
}
