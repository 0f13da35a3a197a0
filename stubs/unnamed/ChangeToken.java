// Stands in for Compose foundation's PagerSnapDistance.atMost(1): a value equal to every other such one.
package unnamed;

public final class ChangeToken {
    @Override
    public boolean equals(Object o) {
        return o instanceof ChangeToken;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
