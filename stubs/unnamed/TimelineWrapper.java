// Stands in for the Media3 ForwardingTimeline that reports a source's timeline as a placeholder.
package unnamed;

public final class TimelineWrapper extends TimelineBase {
    public final TimelineBase timeline;

    public TimelineWrapper(TimelineBase timeline) {
        this.timeline = timeline;
    }
}
