// Stands in for the text field's inner content lambda (its text layout and selection handles), whose body is nowhere in the app's code: the captures ListScreenContent sets.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ListItemContent {
    public StationFilter filter;
    public SizeState sizeState;
    public boolean expanded;
    public boolean selected;
    public SelectionModel selection;
    public CoroutineScope scope;
    public Request onSelect;
    public EditorValue range;
    public SortState sortState;
    public Appearance appearance;
    public AnimationSpec animationSpec;
    public int limit;
}
