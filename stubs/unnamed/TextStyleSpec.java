// Stands in for Compose UI's TextStyle as the bitrate badge merges it: the font size and weight set, others left as they are.
package unnamed;

public final class TextStyleSpec {
    public static final TextStyleSpec DEFAULT = new TextStyleSpec(TextUnits.unspecified, null);

    public final long fontSize;
    public final Object fontWeight;

    public TextStyleSpec(long fontSize, Object fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    /** This style with what other sets put over it. */
    public TextStyleSpec merge(TextStyleSpec other) {
        if (other == null) return this;
        return new TextStyleSpec(other.fontSize != TextUnits.unspecified ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight);
    }
}
