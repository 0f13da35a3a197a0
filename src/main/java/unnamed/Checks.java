package unnamed;

/** A collection of static methods that throw exceptions for illegal arguments or state. */
public abstract class Checks {

  /** Kotlin's Intrinsics.areEqual: equal, or both null. */
  public static final boolean equal(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  /**
   * Always throws. It never returns normally.
   */
  public static final void require(String message) {
    throw new IllegalArgumentException(message);
  }

  public static final void check(String message) {
    throw new IllegalStateException(message);
  }

  /**
   * The Void return type lets a caller write the call as an expression. It always throws.
   */
  public static final Void fail(String message) {
    throw new IllegalStateException(message);
  }
}
