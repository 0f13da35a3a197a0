package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Puts the text it is given on the clipboard under the label and tells the user with the message.
 * Kind 11 copies the track text, kind 12 the stream info.
 */
public final class CopyLambda implements Function1 {
    public final byte kind;
    public Context context;
    public String label;
    public String message;

    public CopyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, (String) text));
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
