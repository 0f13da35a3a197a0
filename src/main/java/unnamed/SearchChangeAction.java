package unnamed;

import android.content.Context;
import android.content.res.Resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The search page's Search button: the form becomes the last searched form, and a new search
 * for it fills the hit list from the first page.
 */
public final class SearchChangeAction implements Function0 {
    public Context context;
    public Resources resources;
    public CoroutineScope store;
    public ObservableState showResults; // busy
    public ObservableState showStatusRow; // a page is loading
    public ObservableState filter; // the message
    public ObservableState item; // the form
    public ObservableState order;
    public MessageHost messageHost; // the directory
    public ObservableState badge; // the hits
    public ObservableState selected; // the last searched form, which load more pages through
    public ObservableState icon; // hasMore
    public ObservableState divider;
    public ObservableState queryFlag;
    public ObservableState group; // country options
    public ObservableState label; // language options

    @Override
    public final Object invoke() {
        ((MutableState) this.selected).setValue(this.item.getValue());
        // StationApi.search takes the served runtime's states that the app's ones hold.
        StationApi.search(this.store, ((MutableState) this.showResults).state, ((MutableState) this.showStatusRow).state,
                ((MutableState) this.icon).state, ((MutableState) this.filter).state, ((MutableState) this.selected).state,
                ((MutableState) this.item).state, ((MutableState) this.badge).state, (StationApi) this.messageHost,
                this.context, this.resources);
        return Unit.INSTANCE;
    }
}
