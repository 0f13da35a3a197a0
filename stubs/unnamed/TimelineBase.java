// Stands in for Media3 Timeline: what a source reports of its windows and periods.
package unnamed;

public abstract class TimelineBase {
}
