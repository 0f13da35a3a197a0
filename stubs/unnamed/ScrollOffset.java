// Stands in for Compose's mutableFloatStateOf as the text field's scroller keeps its offset.
package unnamed;

public final class ScrollOffset {
    private float value;

    public float get() {
        return value;
    }

    public void set(float value) {
        this.value = value;
    }
}
