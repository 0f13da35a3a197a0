// Stands in for a one-shot holder: set while it holds a value, cleared by an update to null.
package unnamed;

public final class Flag {
    private Object value;

    public boolean isSet() {
        return value != null;
    }

    public void update(Object value) {
        this.value = value;
    }
}
