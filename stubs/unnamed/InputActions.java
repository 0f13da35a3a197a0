// Stands in for Compose foundation's KeyboardActions: what the IME's Done key runs (the other actions left out, mask 62).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InputActions {
    public final Function1 onDone;

    public InputActions(Function1 onDone, Object unused, int defaults) {
        this.onDone = onDone;
    }
}
