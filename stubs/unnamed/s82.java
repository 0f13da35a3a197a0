// Stands in for Compose's MutableIntState, on runtime-desktop's snapshot int state.
package unnamed;

public final class s82 extends IntWrapper {
    public s82(int value) {
        super(value);
    }
}
