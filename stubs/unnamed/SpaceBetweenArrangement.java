// Stands in for Compose foundation's Arrangement.SpaceBetween.
package unnamed;

public final class SpaceBetweenArrangement {
}
