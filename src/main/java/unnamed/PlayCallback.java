package unnamed;

import android.content.Context;
import android.content.res.Resources;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** The station editor's Fetch logo: looks the edited station up in the directory and reports whether a logo was found. */
public final class PlayCallback implements Function0 {
    /** The edited station's library index. */
    public int bitrate;
    public Context context;
    public Resources resources;
    public CoroutineScope scope;
    public MutableState stations;
    public FilterCache filterCache;
    public PlaylistStorage storage;

    @Override
    public final Object invoke() {
        List list = (List) stations.getValue();
        if (bitrate < list.size() && StationPlaybackUtils.checkNetworkAvailable(context, resources)) {
            LogoFetchTask task = new LogoFetchTask(filterCache, (Station) list.get(bitrate), storage, stations, null);
            task.resources = resources;
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        }
        return Unit.INSTANCE;
    }
}
