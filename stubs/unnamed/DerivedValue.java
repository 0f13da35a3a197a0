// Stands in for Compose's DerivedSnapshotState where the read recorder only compares it with what was read.
package unnamed;

public class DerivedValue {
}
