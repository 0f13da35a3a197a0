// Stands in for Compose's parcelable snapshot int state as it is read back from a parcel.
package unnamed;

public final class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
