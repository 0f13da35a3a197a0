// Stands in for AndroidX VersionedParcelable's ParcelImpl: carries one versioned parcelable through a Parcel.
package androidx.versionedparcelable;

public final class ParcelImpl {
    public VersionedParcelable mParcel;
}
