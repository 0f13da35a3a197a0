// Stands in for AndroidX VersionedParcelable's VersionedParcelParcel reader: a class name, then what its Parcelizer reads.
package unnamed;

import android.os.Parcel;

import androidx.versionedparcelable.VersionedParcelable;

public final class ParcelReader {
    public final Parcel parcel;

    public ParcelReader(Parcel parcel) {
        this.parcel = parcel;
    }

    /** Null when the writer wrote none; the named class's <Name>Parcelizer.read(ParcelReader) reads the rest. */
    public VersionedParcelable readValue() {
        String name = parcel.readString();
        if (name == null) {
            return null;
        }
        try {
            Class<?> parcelizer = Class.forName(name + "Parcelizer", true, ParcelReader.class.getClassLoader());
            return (VersionedParcelable) parcelizer.getMethod("read", ParcelReader.class).invoke(null, this);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("VersionedParcel encountered " + e.getClass().getSimpleName(), e);
        }
    }
}
