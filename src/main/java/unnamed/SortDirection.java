/*
 * The search directions; pageRequest turns Descending into the query's descending flag.
 */
package unnamed;

public enum SortDirection {
    Ascending, Descending
}
