// Stands in for Compose's ComposedModifier and Composer.materialize.
package unnamed;

import java.util.ArrayList;

/**
 * An element that a composable factory turns into plain elements where a node uses it.
 */
public abstract class ComposedModifier implements ValueSource {
    /** The modifier this element stands for, composed at the node that uses it. */
    public abstract ValueSource factory(Event composer);

    public static ValueSource materialize(Event composer, ValueSource modifier) {
        ArrayList<ValueSource> elements = ModifierChain.elements(modifier, new ArrayList<>());
        boolean composed = false;
        for (ValueSource e : elements) composed |= e instanceof ComposedModifier;
        if (!composed) return modifier;
        composer.startReplaceGroup(0x48ae8da7);
        ValueSource result = ThemeTokens.DEFAULT;
        for (ValueSource e : elements) {
            result = result.then(e instanceof ComposedModifier ? materialize(composer, ((ComposedModifier) e).factory(composer)) : e);
        }
        composer.end(false);
        return result;
    }
}
