package unnamed;

import android.content.Context;
import android.content.res.Resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The screen body's parameterless actions; kind picks the body, and the captures are the states
 * it reads and writes. Kinds 0 (settings page) and 1 (library page) delete the whole library
 * with resetPlaybackState; kind 2 loads the next page of search hits, the load-more
 * body of NetworkToastAction, which takes the served runtime's states under the app's ones.
 */
public final class ScreenAction implements Function0 {
    public final byte kind;
    public Context context;
    public Resources resources;
    public CoroutineScope store;
    // Kinds 0/1: stations, custom station order, custom favorite order, the open sheet, the
    // second cleared station state, selected tab, storage, last tab.
    // Kind 2: busy, page loading, hasMore, message, last searched form, form, directory, hits.
    public Object firstCapture;
    public Object secondCapture;
    public Object thirdCapture;
    public Object fourthCapture;
    public Object fifthCapture;
    public Object sixthCapture;
    public Object seventhCapture;
    public Object eighthCapture;

    public ScreenAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                StationPlaybackUtils.resetPlaybackState(this.store, (MutableState) this.firstCapture,
                        (MutableState) this.secondCapture, (MutableState) this.thirdCapture,
                        (MutableState) this.fourthCapture, (MutableState) this.fifthCapture,
                        (MutableState) this.sixthCapture, (MutableState) this.eighthCapture,
                        (PlaylistStorage) this.seventhCapture, this.context, this.resources);
                return Unit.INSTANCE;
            default: {
                NetworkToastAction loadMore = new NetworkToastAction((byte) 2);
                loadMore.stateHolder = this.seventhCapture;
                loadMore.scope = this.store;
                loadMore.isBusy = ((MutableState) this.firstCapture).state;
                loadMore.isRequesting = ((MutableState) this.secondCapture).state;
                loadMore.isOnline = ((MutableState) this.thirdCapture).state;
                loadMore.toastMessage = ((MutableState) this.fourthCapture).state;
                // The form of the last search is preferred, so a page follows the query that
                // filled the list even after the form was edited.
                loadMore.cachedStation = ((MutableState) this.fifthCapture).state;
                loadMore.fallbackStation = ((MutableState) this.sixthCapture).state;
                loadMore.stationState = ((MutableState) this.eighthCapture).state;
                loadMore.context = this.context;
                loadMore.resources = this.resources;
                return loadMore.invoke();
            }
        }
    }
}
