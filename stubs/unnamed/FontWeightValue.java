// Stands in for Compose UI's TextAlign value class: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
package unnamed;

public final class FontWeightValue {
    public final int value;

    private FontWeightValue(int value) {
        this.value = value;
    }

    public static FontWeightValue of(int value) {
        return new FontWeightValue(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeightValue && ((FontWeightValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
