// Stands in for Compose foundation's PressGestureScopeImpl: whether the current press was released or cancelled.
package unnamed;

public final class ProgressReporter {
    /** 0 while pressed, 1 released, 2 cancelled. */
    public byte state;

    public void reset() {
        state = 0;
    }

    public void release() {
        state = 1;
    }

    public void cancel() {
        state = 2;
    }
}
