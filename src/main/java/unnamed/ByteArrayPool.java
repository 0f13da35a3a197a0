/*
 * Pools 64 KiB byte buffers wrapped in Allocation objects. obtain pops a free allocation from the
 * top of buffers or creates a new one, recycle pushes a linked chain of allocations back, and trim
 * drops free ones beyond what targetBytes needs. allocatedCount counts allocations handed out and
 * not yet returned, and freeCount is the length of the filled prefix of buffers.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class ByteArrayPool {
    public int allocatedCount;
    public int freeCount;
    public int targetBytes;
    public byte[] reserved;
    public Allocation[] buffers;

    public final synchronized Allocation obtain() {
        Allocation allocation;
        // The count is raised before the branch, so buffers doubles once outstanding allocations
        // exceed its length, leaving recycle room to store them all.
        int i = ++this.allocatedCount;

        if (this.freeCount > 0) {
            Allocation[] buffers = this.buffers;
            int free = this.freeCount - 1;
            this.freeCount = free;

            allocation = buffers[free];
            allocation.getClass();

            Allocation[] current = this.buffers;
            int last = this.freeCount;
            // Clearing the popped slot keeps the free stack from holding an allocation that is now
            // in use.
            current[last] = null;
        } else {
            byte[] data = new byte[65536];
            allocation = new Allocation();
            allocation.data = data;
            allocation.offset = 0;
            // The fence orders the stores into the new Allocation before any later store that
            // publishes it.
            VarHandle.storeStoreFence();
            Allocation[] buffers = this.buffers;
            if (i > buffers.length) {
                this.buffers = Arrays.copyOf(buffers, buffers.length * 2);
            }
        }

        return allocation;
    }

    public final synchronized void recycle(ListNode node) {
        while (node != null) {
            int i = this.freeCount;
            this.freeCount = i + 1;
            Allocation allocation = (Allocation) node.value;
            allocation.getClass();
            this.buffers[i] = allocation;
            this.allocatedCount--;
            node = (ListNode) node.next;
            // A following node with a null value ends the chain, just as a null next does.
            if (node != null) {
                if (((Allocation) node.value) == null) {
                    node = null;
                }
            }
        }
    }

    public final synchronized void setTargetSize(int i) {
        // Only lowering the target trims; raising it leaves the free list as it is.
        boolean z = i < this.targetBytes;
        this.targetBytes = i;
        if (z) {
            trim();
        }
    }

    public final synchronized void trim() {
        // For targetBytes 200000 and 1 outstanding allocation, ceilDivide gives 4 and keep is 3,
        // so with 5 free the last 2 are dropped.
        int targetCount = MediaUtils.ceilDivide(this.targetBytes, 65536);
        int keep = Math.max(0, targetCount - this.allocatedCount);
        int free = this.freeCount;
        if (keep >= free) {
            return;
        }

        // Move buffers backed by the reserved array to the front so they are kept.
        if (this.reserved != null) {
            // This two-pointer partition leaves first counting the free allocations backed by
            // reserved, which end up at the front and are never dropped.
            int last = free - 1;
            int first = 0;
            while (first <= last) {
                Allocation allocation = this.buffers[first];
                allocation.getClass();
                if (allocation.data == this.reserved) {
                    first++;
                } else {
                    Allocation other = this.buffers[last];
                    other.getClass();
                    if (other.data != this.reserved) {
                        last--;
                    } else {
                        Allocation[] buffers = this.buffers;
                        buffers[first] = other;
                        buffers[last] = allocation;
                        last--;
                        first++;
                    }
                }
            }
            keep = Math.max(keep, first);
            if (keep >= this.freeCount) {
                return;
            }
        }

        Arrays.fill(this.buffers, keep, this.freeCount, (Object) null);
        this.freeCount = keep;
    }
}
