// Stands in for Compose runtime's Anchor: a group's place in the slot table.
package unnamed;

public final class SinkItem {
    public int location;
}
