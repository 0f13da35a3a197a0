// Stands in for the Material colour scheme; SnapshotState only holds one and compares it.
package unnamed;

public final class Palette {
}
