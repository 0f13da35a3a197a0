// Stands in for Compose foundation's CrossAxisAlignment: how a row or column places children across its axis.
package unnamed;

public abstract class CrossAxisAlignment {
}
