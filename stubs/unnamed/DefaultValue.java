// Stands in for the default value (made from the number 2) of a composition local that the code doesn't name.
package unnamed;

public final class DefaultValue {
    public final int value;

    public DefaultValue(int value) {
        this.value = value;
    }
}
