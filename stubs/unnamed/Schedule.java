// Stands in for the type that StationQueryState only names (its schedule field).
package unnamed;

public final class Schedule {
}
