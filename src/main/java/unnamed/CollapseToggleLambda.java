package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The now-playing panel's collapse button (kind 3): asks for the opposite of the current state. */
public final class CollapseToggleLambda implements Function0 {
    public final byte kind;
    public Function1 onToggle;
    public boolean collapsed;

    public CollapseToggleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onToggle.invoke(!collapsed);
        return Unit.INSTANCE;
    }
}
