// Stands in for Compose foundation's IndicationNodeFactory: what draws a clickable's press feedback.
package unnamed;

public interface LayoutSpec {
}
