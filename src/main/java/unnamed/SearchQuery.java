/*
 * Carries the parameters of one directory search as final fields set once by the constructor, so a
 * query cannot change after it is built.
 */
package unnamed;

/** One page of a directory search; a null filter is not sent. */
public final class SearchQuery {
    public final String name;
    public final String tags;
    public final FilterOption country;
    public final FilterOption language;
    public final SortOrder order;
    public final boolean reverse;
    public final boolean includeBroken;
    /**
     * Boxed so either bitrate bound can be null, which the class comment says leaves that bound
     * out of the request.
     */
    public final Integer bitrateMin;
    public final Integer bitrateMax;
    /**
     * Offset and limit mark the page window; offset 50 with limit 50 would ask for the second page
     * of fifty hits.
     */
    public final int offset;
    public final int limit;

    public SearchQuery(String name, String tags, FilterOption country, FilterOption language, SortOrder order, boolean reverse, boolean includeBroken, Integer bitrateMin, Integer bitrateMax, int offset, int limit) {
        this.name = name;
        this.tags = tags;
        this.country = country;
        this.language = language;
        this.order = order;
        this.reverse = reverse;
        this.includeBroken = includeBroken;
        this.bitrateMin = bitrateMin;
        this.bitrateMax = bitrateMax;
        this.offset = offset;
        this.limit = limit;
    }
}
