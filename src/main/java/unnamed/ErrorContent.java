package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 0, the station editor's save: EntrySaveAction's kind 0 with the root content's states:
 * the URL-adjust flag (showFavorites), the logo auto-fetch flag (portraitMode), and the editor state
 * that it clears.
 */
public final class ErrorContent implements Function3 {
    public final byte kind;
    public BitrateRange range;
    public CoroutineScope scope;
    public MutableState showFavorites;
    public MutableState stations;
    public PlaylistStorage storage;
    public MutableState portraitMode;
    public FilterCache filterCache;
    public MutableState rangeState;

    public ErrorContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object title, Object url, Object tags) {
        EntrySaveAction save = new EntrySaveAction((byte) 0);
        save.pendingEdit = range;
        save.scope = scope;
        save.autoTitleState = showFavorites;
        save.enabledState = portraitMode;
        save.callbacks = storage;
        save.notesState = stations;
        save.favorites = filterCache;
        save.textState = rangeState;
        return save.invoke(title, url, tags);
    }
}
