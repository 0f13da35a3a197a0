/*
 * EqualityUtils subclass that adds only a mutable long timestamp field.
 */
package unnamed;

public final class TimestampedModifier extends EqualityUtils {
    public long timestamp;
}
