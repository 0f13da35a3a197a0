/*
 * Recomposes the stream-info copy panel from the values captured at the last composition, using
 * the composer that the runtime passes in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composes the stream-info dialog again (kind 2). */
public final class StreamInfoRestartLambda implements Function2 {
    public final byte kind;
    public String station;
    public String track;
    public StreamInfo info;
    public Function0 onDismiss;
    public Function1 onCopy;
    public int changed;

    public StreamInfoRestartLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is ignored; 1 is ORed into the stored changed flags before
        // updateChangedFlags adjusts them for the panel.
        PlayerUiHelpers.StreamInfoCopyPanel(station, track, info, onDismiss, onCopy, (Event) composer,
                RestartScope.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
