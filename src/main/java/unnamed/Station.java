/*
 * Immutable station record with value semantics: seven final fields, a copy helper that keeps
 * selected fields from an existing station, and equals, hashCode and toString over all seven. Id,
 * title, stream URL and tags are required non-null, while image URL and date may be null. equals
 * and hashCode treat those null cases the same way.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Station {
    public final String stationId;
    public final String title;
    public final String streamUrl;
    public final List<String> tags;
    public final String imageUrl;
    public final boolean isFavorite;
    public final String dateAdded;

    /**
     * Each getClass call on the four required arguments throws NullPointerException for a null
     * value before any field is assigned. str4 and str5 are stored without a check, and the tag
     * list is stored as given.
     */
    public Station(String str, String str2, String str3, List list, String str4, boolean z, String str5) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        list.getClass();
        this.stationId = str;
        this.title = str2;
        this.streamUrl = str3;
        this.tags = list;
        this.imageUrl = str4;
        this.isFavorite = z;
        this.dateAdded = str5;
    }

    // bits of i select which values are taken over from the given station
    public static Station copy(Station station, String str, String str2, List list, String str3, boolean z, int i) {
        // A set bit keeps the station's value and a clear bit takes the argument. For example, i =
        // 3 keeps id and title and takes tags, image URL and favorite from list, str3 and z.
        // Stream URL and date always come from the station, whatever i holds.
        String id = (i & 1) != 0 ? station.stationId : str;
        String title = (i & 2) != 0 ? station.title : str2;
        String streamUrl = station.streamUrl;
        List tags = (i & 8) != 0 ? station.tags : list;
        String imageUrl = (i & 16) != 0 ? station.imageUrl : str3;
        boolean isFavorite = (i & 32) != 0 ? station.isFavorite : z;
        String dateAdded = station.dateAdded;
        return new Station(id, title, streamUrl, tags, imageUrl, isFavorite, dateAdded);
    }

    /**
     * Compares all seven fields in declaration order; Intrinsics.areEqual counts two nulls as
     * equal, which covers the image URL and date.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Station)) {
            return false;
        }
        Station other = (Station) obj;
        return Intrinsics.areEqual(this.stationId, other.stationId) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.streamUrl, other.streamUrl) && Intrinsics.areEqual(this.tags, other.tags) && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && this.isFavorite == other.isFavorite && Intrinsics.areEqual(this.dateAdded, other.dateAdded);
    }

    public final int hashCode() {
        // Follows the field order of equals so that equal stations get equal hashes; a null image
        // URL or date counts as 0.
        int hash = ((this.stationId.hashCode() * 31 + this.title.hashCode()) * 31 + this.streamUrl.hashCode()) * 31;
        int listHash = (this.tags.hashCode() + hash) * 31;
        int favoriteHash = (((listHash + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31) + Boolean.hashCode(this.isFavorite)) * 31;
        return (this.dateAdded == null ? 0 : this.dateAdded.hashCode()) + favoriteHash;
    }

    public final String toString() {
        return new StringBuilder("Station(id=").append(this.stationId).append(", title=").append(this.title).append(", streamUrl=").append(this.streamUrl).append(", tags=").append(this.tags)
                .append(", imageUrl=").append(this.imageUrl).append(", isFavorite=").append(this.isFavorite).append(", dateAdded=").append(this.dateAdded).append(")").toString();
    }
}
