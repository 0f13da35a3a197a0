package unnamed;

/** A setting kept as "OPTION:value": which option, and its value. */
public final class OptionPair {
    public final Enum<?> option;
    public final String value;

    public OptionPair(Enum<?> option, String value) {
        this.option = option;
        this.value = value;
    }
}
