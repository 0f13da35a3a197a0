/*
 * Plain mutable holder for a query string, a route, a station listener, result and error lists,
 * and a schedule; it has no behaviour of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class StationQueryState {
    public String query;
    public CollectionDefaults route;
    public Listener station;
    public ArrayList results;
    public Schedule schedule;
    public ArrayList errors;
}
