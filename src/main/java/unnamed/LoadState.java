package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects whether the results list reached its end, and asks for the next page when it did, more
 * is there (flagOne) and neither a search (flagTwo) nor a page (flagThree) is loading.
 */
public final class LoadState implements FlowCollector<Object> {
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
    public List items;
    public Function0 callback;

    @Override
    public Object emit(Object atEnd, Continuation<? super Unit> continuation) {
        if ((Boolean) atEnd && flagOne && !flagTwo && !flagThree && !items.isEmpty()) callback.invoke();
        return Unit.INSTANCE;
    }
}
