// Stands in for the scaffold's content padding holder: the padding the body gets.
package unnamed;

public final class PaddingStateHolder {
    public MutableState padding;
}
