package unnamed;

import kotlin.Unit;
import android.content.Context;

/** Kind 1: the dialog's Copy button; puts the message on the clipboard under the title and shows details as a toast. */
public final class ClickHandler implements BooleanCallback {
    public final byte kind;
    public Context context;
    public String title;
    public String message;
    public String details;

    public ClickHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CopyLambda copy = new CopyLambda((byte) 12);
        copy.context = context;
        copy.label = title;
        copy.message = details;
        copy.invoke(message);
        return Unit.INSTANCE;
    }
}
