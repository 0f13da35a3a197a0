// Stands in for Compose's ParcelableSnapshotMutableIntState as it is read back from a parcel.
package unnamed;

public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
