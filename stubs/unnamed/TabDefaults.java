// Stands in for Compose's Alignment constants (TopStart, CenterEnd, BottomCenter) and BoxScopeInstance (align).
package unnamed;

public final class TabDefaults {
    public static final TabDefaults INSTANCE = new TabDefaults();
    public static final pk DEFAULT_ALIGNMENT = new pk(-1f, -1f);
    public static final pk END_ALIGNMENT = new pk(1f, 0f);
    public static final TabDefaults scope = INSTANCE;
    public static final pk startAlignment = DEFAULT_ALIGNMENT;
    public static final pk itemAlignment = END_ALIGNMENT;
    public static final pk transitionKey = new pk(0f, 1f);

    /** Modifier.align(alignment) inside a box. */
    public ValueSource align(ValueSource modifier, pk alignment) {
        return modifier.then(new ModifierData("align", alignment));
    }
}
