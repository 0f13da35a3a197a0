// Stands in for a filter whose rules accept or reject keys.
package unnamed;

public final class Filter {
    public interface Rules {
        boolean accepts(Object key);
    }

    public final Rules rules;

    public Filter(Rules rules) {
        this.rules = rules;
    }
}
