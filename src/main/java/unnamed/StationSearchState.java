/*
 * Immutable set of filters for an online station search, with value equality over all nine fields.
 * copy builds a changed state from a source, keeping each field whose mask bit is set and taking
 * the argument otherwise, then checks required fields. copy accepts null only for country and
 * language.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StationSearchState {
    public final String nameQuery;
    public final String tagsQuery;
    public final FilterOption selectedCountry;
    public final FilterOption selectedLanguage;
    public final SortOrder selectedSort;
    public final SortDirection sortDirection;
    public final String bitrateMin;
    public final String bitrateMax;
    public final boolean includeBroken;

    public StationSearchState(String nameQuery, String tagsQuery, FilterOption selectedCountry, FilterOption selectedLanguage, SortOrder selectedSort, SortDirection sortDirection, String bitrateMin, String bitrateMax, boolean includeBroken) {
        this.nameQuery = nameQuery;
        this.tagsQuery = tagsQuery;
        this.selectedCountry = selectedCountry;
        this.selectedLanguage = selectedLanguage;
        this.selectedSort = selectedSort;
        this.sortDirection = sortDirection;
        this.bitrateMin = bitrateMin;
        this.bitrateMax = bitrateMax;
        this.includeBroken = includeBroken;
    }

    /**
     * Bit values: 1 nameQuery, 2 tagsQuery, 4 country, 8 language, 16 sort, 32 direction, 64
     * bitrateMin, 128 bitrateMax, 256 includeBroken; a set bit keeps the source value. For example
     * mask 510 keeps everything but nameQuery, which comes from the argument.
     */
    public static StationSearchState copy(StationSearchState source, String nameQuery, String tagsQuery, FilterOption selectedCountry, FilterOption selectedLanguage, SortOrder selectedSort, SortDirection sortDirection, String bitrateMin, String bitrateMax, boolean includeBroken, int mask) {
        String nq = (mask & 1) != 0 ? source.nameQuery : nameQuery;
        String tq = (mask & 2) != 0 ? source.tagsQuery : tagsQuery;
        FilterOption country = (mask & 4) != 0 ? source.selectedCountry : selectedCountry;
        FilterOption language = (mask & 8) != 0 ? source.selectedLanguage : selectedLanguage;
        SortOrder sort = (mask & 16) != 0 ? source.selectedSort : selectedSort;
        SortDirection direction = (mask & 32) != 0 ? source.sortDirection : sortDirection;
        String min = (mask & 64) != 0 ? source.bitrateMin : bitrateMin;
        String max = (mask & 128) != 0 ? source.bitrateMax : bitrateMax;
        boolean broken = (mask & 256) != 0 ? source.includeBroken : includeBroken;
        // The null checks run after field selection, so a null argument passes when its mask bit
        // takes the source value instead; a null source always ends in NullPointerException.
        source.getClass();
        nq.getClass();
        tq.getClass();
        sort.getClass();
        direction.getClass();
        min.getClass();
        max.getClass();
        return new StationSearchState(nq, tq, country, language, sort, direction, min, max, broken);
    }

    /**
     * Compares all nine fields; the two FilterOption fields use equals with null handling and the
     * enums compare by identity.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StationSearchState state)) {
            return false;
        }
        if (!Intrinsics.areEqual(nameQuery, state.nameQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(tagsQuery, state.tagsQuery)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedCountry, state.selectedCountry)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedLanguage, state.selectedLanguage)) {
            return false;
        }
        if (selectedSort != state.selectedSort) {
            return false;
        }
        if (sortDirection != state.sortDirection) {
            return false;
        }
        if (!Intrinsics.areEqual(bitrateMin, state.bitrateMin)) {
            return false;
        }
        if (!Intrinsics.areEqual(bitrateMax, state.bitrateMax)) {
            return false;
        }
        return includeBroken == state.includeBroken;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over the same nine fields equals compares, with a null
        // country or language contributing 0, so equal states hash alike.
        int result = nameQuery.hashCode();
        result = (result * 31 + tagsQuery.hashCode()) * 31;
        FilterOption opt = selectedCountry;
        result += opt == null ? 0 : opt.hashCode();
        result *= 31;
        FilterOption opt2 = selectedLanguage;
        result += opt2 != null ? opt2.hashCode() : 0;
        result *= 31;
        result += selectedSort.hashCode();
        result *= 31;
        result += sortDirection.hashCode();
        result *= 31;
        result = (result + bitrateMin.hashCode()) * 31;
        result = (result + bitrateMax.hashCode()) * 31;
        return Boolean.hashCode(includeBroken) + result;
    }

    /**
     * Output is labeled OnlineStationSearchState, not the class name, which matters when searching
     * logs.
     */
    @Override
    public final String toString() {
        return new StringBuilder("OnlineStationSearchState(nameQuery=").append(nameQuery).append(", tagsQuery=").append(tagsQuery).append(", selectedCountry=").append(selectedCountry).append(", selectedLanguage=").append(selectedLanguage).append(", selectedSort=").append(selectedSort).append(", sortDirection=").append(sortDirection).append(", bitrateMin=").append(bitrateMin).append(", bitrateMax=").append(bitrateMax).append(", includeBroken=").append(includeBroken).append(")").toString();
    }
}
