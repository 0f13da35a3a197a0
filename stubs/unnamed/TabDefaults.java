// Stands in for Compose's shared constants: UNSET marks the ends of a persistent ordered set's chain; Alignment constants and ComposeUiNode's setters under the names ShareDialogContent gives them.
package unnamed;

public final class TabDefaults {
    public static final TabDefaults UNSET = new TabDefaults();
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0f);
    /** Alignment.TopStart. */
    public static final pk DEFAULT_ALIGNMENT = new pk(-1f, -1f);
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetter.MODIFIER;
}
