package unnamed;

/**
 * A single shared zero-length array for callers needing an empty int array.
 */
public abstract class EmptyArrays {
   public static final int[] EMPTY_INT_ARRAY;

   static {
      new IntArrayAllocator(0);
      EMPTY_INT_ARRAY = new int[0];
   }
}
