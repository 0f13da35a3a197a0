// Stands in for Compose UI's ClipboardManager: plain text on the platform clipboard.
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

public final class ClipboardHandle {
    public final ClipboardManager clipboard;

    public ClipboardHandle(ClipboardManager clipboard) {
        this.clipboard = clipboard;
    }

    public void setText(String text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
    }
}
