// Stands in for Compose foundation's LazyListState: how many items the list holds and which of
// them it shows. There is no viewport, so the list sets both from the items it composed.
package unnamed;

public final class CompositionKey {
    public final MutableState totalItems = new MutableState(0);
    public final MutableState lastVisibleIndex = new MutableState(-1);
}
