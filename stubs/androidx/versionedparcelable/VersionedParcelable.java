// Stands in for AndroidX's VersionedParcelable: an object that its generated <Name>Parcelizer reads and writes.
package androidx.versionedparcelable;

public interface VersionedParcelable {
}
