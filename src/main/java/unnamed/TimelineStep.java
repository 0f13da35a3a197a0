package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The steps that turn a timeline into its known window durations: 23 takes a window's duration
 * in milliseconds (TimelineUpdate keeps each window as its duration), 24 keeps the durations
 * that are set, 19 makes them ints.
 */
public final class TimelineStep implements Function1 {
    public final byte kind;

    public TimelineStep(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 23:
                return (Long) value;
            case 24:
                return (Long) value != -9223372036854775807L;
            default:
                return ((Long) value).intValue();
        }
    }
}
