// Stands in for the reorderable item's onGloballyPositioned block (kind 3): keeps the item's size from its coordinates.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeRecorder implements Function1 {
    public final MutableState size;
    public final byte kind;

    public SizeRecorder(MutableState size, byte kind) {
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        size.setValue(PackedSize.box(((Coordinator) coordinates).size));
        return Unit.INSTANCE;
    }
}
