// Stands in for Compose foundation's LazyLayoutMeasureScopeImpl: the item cache, the measure scope and the items of one measure pass.
package unnamed;

public final class LoadRequest {
    public SlotCache cache;
    public MeasureScope measure;
    public Table table;
    public Counter counter;
}
