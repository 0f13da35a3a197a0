package unnamed;

import android.content.Context;
import android.content.res.Resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import omnibeat.app.playback.PlaybackService;

/**
 * Plays a search hit as a preview (J8, kind 1, the only kind built): the hit becomes a station as
 * the settings say (transform URLs, take tags), and, with a validated network, a pending autoplay
 * is cancelled and the service plays it by URL, as startStationPlayback does for a station that is
 * not in the library.
 */
public final class SearchResultAction implements Function1 {
    public final byte kind;
    public Context context;
    public Resources resources;
    public CoroutineScope store;
    public ObservableState ninthOption; // autoplay enabled
    public ObservableState extra; // autoplay pending
    public PlaylistStorage dispatcher;
    public ObservableState twelfthOption; // transform URLs
    public ObservableState eleventhOption; // take tags from the directory

    public SearchResultAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object hit) {
        Station station = StationPlaybackUtils.toStationItem((MutableState) this.twelfthOption,
                (MutableState) this.eleventhOption, (RemoteStation) hit);
        if (StationPlaybackUtils.checkNetworkAvailable(this.context, this.resources)) {
            StationPlaybackUtils.clearPendingAutoPlay(this.store, (MutableState) this.ninthOption,
                    (MutableState) this.extra, this.dispatcher);
            PlaybackService.playUrl(this.context, station);
        }
        return Unit.INSTANCE;
    }
}
