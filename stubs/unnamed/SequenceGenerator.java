// Stands in for Media3's SequencedFutureManager sequence numbers: one per call to a session.
package unnamed;

public final class SequenceGenerator {
    public int last;

    public int next() {
        return ++last;
    }
}
