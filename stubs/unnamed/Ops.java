// Stands in for Compose runtime's change-list operations on the slot writer: REMOVE_ALL removes the rest of the group.
package unnamed;

public final class Ops {
    public static final Object REMOVE_ALL = new Object();
}
