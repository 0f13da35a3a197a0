/*
 * Redraws the playback error line: each invoke passes the held message and detail, along with the
 * composer it is called with, to PlayerUiHelpers.ErrorMessageText.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composes the playback error line again (kind 1). */
public final class MessageRestartLambda implements Function2 {
    public final byte kind;
    public String message;
    public String detail;

    public MessageRestartLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        PlayerUiHelpers.ErrorMessageText(message, detail, (Event) composer, 1);
        return Unit.INSTANCE;
    }
}
