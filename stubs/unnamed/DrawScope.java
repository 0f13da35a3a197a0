// Stands in for Compose foundation's BoxWithConstraintsScopeImpl: the measure scope and the constraints the content sees.
package unnamed;

public final class DrawScope {
    public MeasureScope scope;
    public long constraints;
}
