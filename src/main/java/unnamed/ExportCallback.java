package unnamed;

import android.content.Context;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** The export document picker's result: ExportUriCallback (kind 0 JSON, 1 TXT) with the pending export text as payload. */
public final class ExportCallback implements Function1 {
    public final byte kind;
    public Resources resources;
    public CoroutineScope scope;
    public MutableState payload;
    public Context context;

    public ExportCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object uri) {
        ExportUriCallback write = new ExportUriCallback(kind);
        write.resources = resources;
        write.scope = scope;
        write.exportText = payload;
        write.context = context;
        return write.invoke(uri);
    }
}
