// Stands in for Media3's AllocationNode list: a value and the next node, as an allocator recycles them.
package unnamed;

public final class ListNode {
    public Object value;
    public Object next;
}
