/*
 * Redraws the session control by passing the captured text, click handler, state and flags to
 * SessionControls.draw. The Event comes from the first argument, and the second argument is
 * ignored.
 */
package unnamed;

import kotlin.Unit;

public final class SessionStateTask implements ResultInvoker {
    public String text;
    public BooleanCallback onClick;
    public ValueSource state;
    public boolean enabled;
    public int changedFlags;
    public byte defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text = this.text;
        BooleanCallback onClick = this.onClick;
        ValueSource state = this.state;
        boolean enabled = this.enabled;
        int changedFlags = this.changedFlags;
        byte defaultFlags = this.defaultFlags;
        Event event = (Event) obj;
        // changedFlags gets its lowest bit set before it passes through Registry.updateFlags;
        // defaultFlags is passed on unchanged.
        SessionControls.draw(text, onClick, state, enabled, event, Registry.updateFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
