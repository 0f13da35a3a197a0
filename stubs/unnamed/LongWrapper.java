// Stands in for Compose's ParcelableSnapshotMutableLongState as it is read back from a parcel.
package unnamed;

public final class LongWrapper {
    public final long value;

    public LongWrapper(long value) {
        this.value = value;
    }
}
