package unnamed;

import java.util.Objects;

/** A country or language to filter by; code may be blank. */
public final class FilterOption {
    public final String name;
    public final String code;

    public FilterOption(String name, String code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FilterOption o && name.equals(o.name) && code.equals(o.code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, code);
    }

    @Override
    public String toString() {
        return name;
    }
}
