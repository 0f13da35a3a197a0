// Stands in for Media3's FlagSet.Builder: collects the event flags a listener got in one round.
package unnamed;

import android.util.SparseBooleanArray;

public final class FlagsBuilder {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public void add(int flag) {
        flags.append(flag, true);
    }

    public SparseBooleanArray build() {
        return flags.clone();
    }
}
