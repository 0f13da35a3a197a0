package unnamed;

/** Wraps a Java class for use where Kotlin reflection is not available. */
public final class ClassKey implements TypeHandle {

  public Class type;

  @Override
  public final boolean equals(Object other) {
    // Throws a NullPointerException when type is null.
    return other instanceof ClassKey && type.equals(((ClassKey) other).type);
  }

  @Override
  public final int hashCode() {
    return type.hashCode();
  }

  @Override
  public final String toString() {
    // The suffix shows that the name comes from a plain Java class.
    return type.toString() + " (Kotlin reflection is not available)";
  }
}
