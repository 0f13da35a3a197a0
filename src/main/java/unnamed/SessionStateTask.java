package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SessionStateTask implements Function2 {
    public String text;
    public Function0 onClick;
    public ValueSource state;
    public boolean enabled;
    public int changedFlags;
    public byte defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text = this.text;
        Function0 onClick = this.onClick;
        ValueSource state = this.state;
        boolean enabled = this.enabled;
        int changedFlags = this.changedFlags;
        byte defaultFlags = this.defaultFlags;
        Event event = (Event) obj;
        // changedFlags always has bit 0 set before it is updated. obj2 is not read.
        SessionControls.draw(text, onClick, state, enabled, event, RestartScope.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
