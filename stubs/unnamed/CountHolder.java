// Stands in for Kotlin's Ref.IntRef: an int that a lambda shares with its caller.
package unnamed;

public final class CountHolder {
    public int value;
}
