// Stands in for Compose's ParcelableSnapshotMutableFloatState as it is read back from a parcel.
package unnamed;

public final class FloatWrapper {
    public final float value;

    public FloatWrapper(float value) {
        this.value = value;
    }
}
