// Stands in for Compose foundation's ClicksCounter: how many taps came close together in time and place.
package unnamed;

public final class TapState {
    public final ViewConfig config;
    public PointerChange lastChange;
    public int tapCount;

    public TapState(ViewConfig config) {
        this.config = config;
    }
}
