package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Plays a search hit as a preview (kind 1, the only kind built): the hit becomes a station as
 * the settings say (transform URLs, take tags), and startStationPlayback plays it as a station that
 * is not in the library: by URL, with a validated network, cancelling a pending autoplay.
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
        // Against an empty library: the queue's states (none here) go unread.
        MutableState none = new MutableState(null);
        StationPlaybackUtils.startStationPlayback(this.context, new MutableState(List.of()), this.store, this.resources,
                (MutableState) this.ninthOption, (MutableState) this.extra, this.dispatcher, new ScreenModel(), none,
                new IntWrapper(0), none, none, none, none, none, none, none, List.of(), none, station);
        return Unit.INSTANCE;
    }
}
