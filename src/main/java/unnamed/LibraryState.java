/*
 * Holds the station lists and recently played ids behind a station library and derives filtered
 * views from them. recentStations maps ids to stations, and searchStations matches a query against
 * each station's title or tags. stationsForFilter picks a view from a filter key, building the
 * suggested view from recentStations followed by the favourites. Equality, hashing and the string
 * form cover all five fields.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LibraryState {
    /**
     * stations is the list that id lookups, search and tag filters read; allStations is only
     * returned as it is for the "all" key.
     */
    public List stations;
    public List allStations;
    public List favoriteStations;
    public List recentIds;
    public boolean showArtwork;

    /**
     * Walks the recent ids in order and takes the first station in stations with each id. Ids with
     * no match are dropped, so the result keeps recent order but may be shorter than recentIds.
     * Cost grows with the number of ids times the number of stations.
     */
    public final ArrayList recentStations() {
        Iterable iterable = this.recentIds;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            String id = (String) obj;
            Station found = null;
            Iterator it = this.stations.iterator();
            while (it.hasNext()) {
                Station station = (Station) it.next();
                if (Intrinsics.areEqual(station.stationId, id)) {
                    found = station;
                    break;
                }
            }
            if (found != null) {
                arrayList.add(found);
            }
        }
        return arrayList;
    }

    public final List searchStations(String query) {
        List list = this.stations;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            Station station = (Station) obj;
            // A station matches when the query occurs in its title, ignoring case, or in any of
            // its tags. Stations with null or empty tags can match only by title.
            if (!StringsKt.contains((CharSequence) station.title, query, true)) {
                List tags = station.tags;
                if (tags == null || tags.isEmpty()) {
                    continue;
                }
                boolean tagMatches = false;
                Iterator it = tags.iterator();
                while (it.hasNext()) {
                    if (StringsKt.contains((CharSequence) (String) it.next(), query, true)) {
                        tagMatches = true;
                        break;
                    }
                }
                if (!tagMatches) {
                    continue;
                }
            }
            arrayList.add(obj);
        }
        // Returns a new sorted list, ordered by the StationComparator built here.
        return CollectionsKt.sortedWith(arrayList, new StationComparator((byte) 9));
    }

    public final List stationsForFilter(String filter) {
        List favorites = this.favoriteStations;
        // The "all" and "favorites" keys return the stored lists themselves, so changing the
        // returned list changes this state.
        if (filter.equals("all")) {
            return this.allStations;
        }
        if (filter.equals("favorites")) {
            return favorites;
        }
        if (filter.equals("recent")) {
            return recentStations();
        }
        if (filter.equals("suggested")) {
            // Recents come first, so recents [A, B] with favourites [B, C] become [A, B, C] once
            // the repeats are dropped.
            List combined = CollectionsKt.plus((Collection) recentStations(), (Iterable) favorites);
            // Drop stations that appear more than once, keeping the first
            HashSet seenIds = new HashSet();
            ArrayList unique = new ArrayList();
            int size = combined.size();
            int i = 0;
            while (i < size) {
                Object obj = combined.get(i);
                i++;
                if (seenIds.add(((Station) obj).stationId)) {
                    unique.add(obj);
                }
            }
            return unique;
        }
        if (filter.startsWith("tag:")) {
            // The text after "tag:" is URI-decoded, so "tag:jazz%20funk" selects the tag "jazz
            // funk". Each station's tags are compared to it ignoring case, and one equal tag is
            // enough.
            String strDecode = Uri.decode(StringsKt.removePrefix(filter, (CharSequence) "tag:"));
            Iterable iterable = this.stations;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                List tags = ((Station) obj).tags;
                if (tags == null || tags.isEmpty()) {
                    continue;
                }
                Iterator it = tags.iterator();
                while (it.hasNext()) {
                    if (StringsKt.equals((String) it.next(), strDecode, true)) {
                        arrayList.add(obj);
                        break;
                    }
                }
            }
            return CollectionsKt.sortedWith(arrayList, new StationComparator((byte) 10));
        }
        // Keys matching none of the cases above return null, which callers must handle.
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LibraryState)) {
            return false;
        }
        LibraryState other = (LibraryState) o;
        // The lists are compared by content, so two states built from equal lists are equal.
        if (!this.stations.equals(other.stations) || !this.allStations.equals(other.allStations) || !this.favoriteStations.equals(other.favoriteStations) || !this.recentIds.equals(other.recentIds) || this.showArtwork != other.showArtwork) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showArtwork) + ((this.recentIds.hashCode() + ((this.favoriteStations.hashCode() + ((this.allStations.hashCode() + (this.stations.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Library(stations=" + this.stations + ", allStations=" + this.allStations + ", favoriteStations=" + this.favoriteStations + ", recentIds=" + this.recentIds + ", showArtwork=" + this.showArtwork + ")";
    }
}
