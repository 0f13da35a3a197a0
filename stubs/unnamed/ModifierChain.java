// Stands in for Compose's CombinedModifier: the outer modifier followed by the inner one.
package unnamed;

import java.util.ArrayList;

public final class ModifierChain implements ValueSource {
    public final ValueSource outer;
    public final ValueSource inner;

    /** As a layout node's chain of nodes: the outermost node and the tail. */
    public NodeBase head;
    public Ancestor owner;

    public ModifierChain(ValueSource outer, ValueSource inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public ModifierChain(Ancestor tail) {
        this(null, null);
        head = tail;
        owner = tail;
    }

    /** The elements of a modifier, outermost first. */
    public static ArrayList<ValueSource> elements(ValueSource modifier, ArrayList<ValueSource> out) {
        if (modifier instanceof ModifierChain) {
            elements(((ModifierChain) modifier).outer, out);
            elements(((ModifierChain) modifier).inner, out);
        } else if (modifier != ThemeTokens.DEFAULT) {
            out.add(modifier);
        }
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModifierChain && ((ModifierChain) o).outer.equals(outer) && ((ModifierChain) o).inner.equals(inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() * 31 + inner.hashCode();
    }
}
