package unnamed;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** Adds a search hit to the library through ItemAdder, which has the same captures. */
public final class SearchItemAction implements Function1 {
    public CoroutineScope store;
    public ObservableState items;
    public PlaylistStorage dispatcher;
    public Context context;
    public Resources resources;
    public ObservableState twelfthOption; // transform URLs
    public ObservableState eleventhOption; // take tags from the directory

    @Override
    public final Object invoke(Object hit) {
        ItemAdder adder = new ItemAdder();
        adder.scope = this.store::getCoroutineContext;
        adder.stations = (MutableState) this.items;
        adder.notifier = this.dispatcher;
        adder.context = this.context;
        adder.resources = this.resources;
        adder.selection = (MutableState) this.twelfthOption;
        adder.filter = (MutableState) this.eleventhOption;
        return adder.invoke(hit);
    }
}
