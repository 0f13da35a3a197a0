// Stands in for the scroll-capture candidates' list (Compose's MutableVector).
package unnamed;

import java.util.ArrayList;

public final class CandidateCollector {
    public final ArrayList<ScrollableCandidate> candidates = new ArrayList<>();

    public void add(ScrollableCandidate candidate) {
        candidates.add(candidate);
    }
}
