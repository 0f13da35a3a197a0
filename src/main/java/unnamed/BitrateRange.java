package unnamed;

/** The open station editor as the root content holds it: value is the edited station's library index, null for a new one. */
public abstract class BitrateRange {
    public final Integer value;

    protected BitrateRange(Integer value) {
        this.value = value;
    }
}
