/*
 * Holds two 32-bit ints packed into one long, with static helpers that add, subtract, compare and
 * format packed values without creating objects; box wraps a packed value only when an object is
 * needed.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class IntOffset {
	public long packed;

	public static final IntOffset box(long a) {
		IntOffset offset = new IntOffset();
		offset.packed = a;
		// The fence orders the write of packed before the new object's reference can reach other
		// threads.
		VarHandle.storeStoreFence();
		return offset;
	}

	/** An IntOffset holding the packed value; the same as box. */
	public static IntOffset create(long a) {
		return box(a);
	}

	public static final boolean isEqual(long a, long b) {
		return a == b;
	}

	// x is kept in the high 32 bits, y in the low 32 bits.
	public static final long minus(long a, long b) {
		return (long) ((int) (a >> 32) - (int) (b >> 32)) << 32
				| (int) (a & 0xffffffffL) - (int) (b & 0xffffffffL) & 0xffffffffL;
	}

	public static final long plus(long a, long b) {
		return (long) ((int) (a >> 32) + (int) (b >> 32)) << 32
				| (int) (a & 0xffffffffL) + (int) (b & 0xffffffffL) & 0xffffffffL;
	}

	public static String formatPacked(long a) {
		return "(" + (int) (a >> 32) + ", " + (int) (a & 0xffffffffL) + ")";
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof IntOffset) {
			return this.packed == ((IntOffset) obj).packed;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return Long.hashCode(packed);
	}

	@Override
	public final String toString() {
		return formatPacked(packed);
	}
}
