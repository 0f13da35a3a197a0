// Stands in for the reorderable item's size getter (kind 1): the size last recorded.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HeightLambda implements Function0 {
    public final MutableState size;
    public final byte kind;

    public HeightLambda(MutableState size, byte kind) {
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return size.getValue();
    }
}
