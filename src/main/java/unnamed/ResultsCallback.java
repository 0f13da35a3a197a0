package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The import picker's result: reads the chosen file. The file's data waits in importResult for
 * the merge-or-replace dialog, or replaces an empty library at once.
 */
public final class ResultsCallback implements Function1 {
    public CoroutineScope scope;
    public Context context;
    // TXT files are read with this flag (the import coroutine's sourceState)
    public MutableState showFavorites;
    public MutableState importResult;
    public MutableState stations;
    public MutableState searchFilters;
    public MutableState countries;
    public MutableState languages;
    public MutableState selectedStation;
    public MutableState playbackState;
    public PlaylistStorage storage;
    public Resources resources;

    @Override
    public final Object invoke(Object uri) {
        // A closed picker gives no Uri and reads nothing.
        if (uri != null) {
            ImportFileCoroutine read = new ImportFileCoroutine(context, (Uri) uri, showFavorites, importResult, stations, scope,
                    searchFilters, countries, languages, selectedStation, playbackState, storage, resources, null);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) read);
        }
        return Unit.INSTANCE;
    }
}
