// Stands in for Compose foundation's text classification state: the view it runs for, whether a new result waits, and the last result.
package unnamed;

public final class ClassificationState {
    public Object parentView;
    public final Flag pending = new Flag();
    public final MutableState result = new MutableState(null);
}
