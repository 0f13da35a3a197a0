/*
 * Records one key together with two conflicting values and turns them into the error reported for
 * a duplicate map entry.
 */
package unnamed;

public final class DuplicateKeyEntry {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyEntry(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Builds the exception without throwing it. The message repeats the key with each value, so
     * key a with values 1 and 2 gives "Multiple entries with same key: a=1 and a=2".
     */
    public final IllegalArgumentException toException() {
        Object key = this.key;
        Object firstValue = this.firstValue;
        Object secondValue = this.secondValue;
        return new IllegalArgumentException(
                new StringBuilder("Multiple entries with same key: ")
                        .append(key)
                        .append("=")
                        .append(firstValue)
                        .append(" and ")
                        .append(key)
                        .append("=")
                        .append(secondValue)
                        .toString());
    }
}
