// Stands in for Kotlin's Ref.ObjectRef: a value that a lambda shares with its caller.
package unnamed;

public final class Style {
    public Object value;
}
