/*
 * A pipeline stage that reads an Object array from the first argument and hands each element, in
 * array order, to the applier's down method.
 */
package unnamed;

public final class ArrayElementsEmitter extends StageBase {

    public static final ArrayElementsEmitter DEFAULT_INSTANCE = new ArrayElementsEmitter(0, 1, 1);

    public ArrayElementsEmitter(int min, int max, int val) {
        super(min, max, val);
    }

    @Override
    public final void execute(ArgumentList args, Applier scope, androidx.compose.runtime.composer.gapbuffer.SlotWriter sink, RememberDispatcher meta, ItemListProvider ctx) {
        // The first argument must be an Object[] or the cast throws; an empty array emits nothing.
        Object[] array = (Object[]) args.get(0);
        for (Object next : array)
            scope.down(next);
    }
}
