// Stands in for what a registered frame request is for (the source tells them apart by it).
package unnamed;

public interface FrameTarget {
}
