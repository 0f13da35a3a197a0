/*
 * Boxes two ints packed into one long, with high in the upper 32 bits and low in the lower 32.
 * Equality and hash use the packed long.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class IntPair {

  public static final IntPair of(long packed) {
    IntPair item = new IntPair();
    item.packed = packed;
    VarHandle.storeStoreFence();
    return item;
  }

  public static long pack(int high, int low) {
    // Masking low stops sign extension: pack(1, -1) is 0x1FFFFFFFF, and toString turns it back
    // into (1, -1).
    return (long) high << 32 | (long) low & 0xFFFFFFFFL;
  }

  public long packed;

  @Override
  public final boolean equals(Object other) {
    long packed = this.packed;
    return other instanceof IntPair && packed == ((IntPair) other).packed;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(packed);
  }

  @Override
  public final String toString() {
    long packed = this.packed;
    return "(" + (int) (packed >> 32) + ", " + (int) (packed & 0xFFFFFFFFL) + ")";
  }
}
