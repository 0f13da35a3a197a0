/*
 * Wraps a single int as a value: equality, hash code and text form all come only from value, so
 * two instances holding the same number are equal.
 */
package unnamed;

public final class AutoClearFocus {
    public int value;

    @Override
    public final boolean equals(Object obj) {
        int i = this.value;
        return (obj instanceof AutoClearFocus) && i == ((AutoClearFocus) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AutoClearFocusBehavior(value=" + this.value + ")";
    }
}
