// Stands in for Compose's OperationArgContainer: the object arguments of one change-list operation.
package unnamed;

public final class ArgumentList {
    private final Object[] objects;

    public ArgumentList(Object... objects) {
        this.objects = objects;
    }

    public Object get(int index) {
        return objects[index];
    }
}
