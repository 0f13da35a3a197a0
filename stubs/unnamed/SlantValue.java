// Stands in for Compose UI's FontStyle value class: 0 normal, 1 italic.
package unnamed;

public final class SlantValue {
    public final int value;

    private SlantValue(int value) {
        this.value = value;
    }

    public static SlantValue of(int value) {
        return new SlantValue(value);
    }
}
