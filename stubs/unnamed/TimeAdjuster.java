// Stands in for Media3 TimestampAdjuster: named only as a parameter of the section readers' init.
package unnamed;

public final class TimeAdjuster {
}
