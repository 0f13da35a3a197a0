// Stands in for Compose foundation's IntrinsicSize.
package unnamed;

public enum SizeMode {
    Min
}
