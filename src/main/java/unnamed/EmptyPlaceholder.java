/*
 * Serializable class with one shared INSTANCE and no state.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyPlaceholder implements Serializable {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
}
