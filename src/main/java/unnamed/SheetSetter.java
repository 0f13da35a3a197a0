/*
 * Takes a station row's station and library index and writes them, as a new SheetContent, into the
 * sheet state it was built with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Opens the sheet of a station row: (station, library index). */
public final class SheetSetter extends Lambda<Object> implements Function2<Object, Object, Object> {
    private final MutableState sheet;

    public SheetSetter(ObservableState sheet) {
        // Arity 2 matches the two arguments invoke takes.
        super(2);
        this.sheet = (MutableState) sheet;
    }

    @Override
    public Object invoke(Object station, Object index) {
        sheet.setValue(new SheetContent((Station) station, (Integer) index));
        return Unit.INSTANCE;
    }
}
