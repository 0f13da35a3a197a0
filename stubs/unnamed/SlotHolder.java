// Stands in for kotlinx's AbstractSharedFlow, the flow whose slots a TrackSource is.
package unnamed;

public abstract class SlotHolder {
}
