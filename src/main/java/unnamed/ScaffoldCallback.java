package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 1, the main screen's Back: it closes the open drawer, else the open station sheet, else
 * leaves a page that is no longer offered for the Stations page.
 */
public final class ScaffoldCallback implements Function0 {
    public final byte kind;
    public DrawerState drawer;
    public CoroutineScope scope;
    public MutableState selectedStation;
    public MutableState targetSource;
    public MutableState currentSource;

    public ScaffoldCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (drawer.c()) {
            drawer.close();
        } else if (selectedStation.getValue() != null) {
            selectedStation.setValue(null);
        } else {
            currentSource.setValue(StationSource.Stations);
            targetSource.setValue(StationSource.Stations);
        }
        return Unit.INSTANCE;
    }
}
