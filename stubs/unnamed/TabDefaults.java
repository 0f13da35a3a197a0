// Stands in for Compose's shared constants: UNSET marks the ends of a persistent ordered set's chain; the node setters (ComposeUiNode), Alignment.CenterVertically (SHAPE, CENTER_VERTICALLY), ExposedDropdownMenuDefaults (SECONDARY_SWITCH), the Alignment constants TopStart, CenterEnd and BottomCenter, and BoxScopeInstance (align). Also the onboarding page's names (CENTER, INDICATOR_ALIGNMENT CenterEnd). Also the player panel's names: PageSize.Fill (standard), the setters, and the Alignment values.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabDefaults {
    public static final TabDefaults UNSET = new TabDefaults();
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0f);
    public static final BiasAlignment DEFAULT_ALIGNMENT = new BiasAlignment(-1f, -1f);
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetter.MODIFIER;
    public static final Shape SHAPE = new Shape() {
    };
    public static final NodeSetter SIZE_KEY = NodeSetter.MEASURE_POLICY;
    /** The density setter: the stand-in's node keeps no density. */
    public static final Function2 BOUNDS_KEY = (node, density) -> Unit.INSTANCE;
    public static final NodeSetter HASH_KEY = NodeSetter.KEY_HASH;
    public static final NodeSetter OFFSET_KEY = NodeSetter.MODIFIER;
    /** The node setters again, as the search toolbar and the results list name them (SET_DENSITY sets the locals). */
    public static final NodeSetter SET_DENSITY = NodeSetter.LOCALS;
    public static final NodeSetter SET_KEY = NodeSetter.KEY_HASH;
    /** The setters, Alignment.Start and Alignment.TopStart as the dropdown menu names them. */
    public static final NodeSetter SET_POLICY = NodeSetter.MEASURE_POLICY;
    public static final Key SET_HASH = NodeSetter.KEY_HASH;
    public static final HorizontalBiasAlignment COLUMN_ALIGNMENT = new HorizontalBiasAlignment(-1f);
    public static final BiasAlignment BOX_ALIGNMENT = DEFAULT_ALIGNMENT;
    public static final NodeSetter setPolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter setLocals = NodeSetter.LOCALS;
    public static final NodeSetter setKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
    public static final Switch SECONDARY_SWITCH = new Switch();
    public static final TabDefaults INSTANCE = new TabDefaults();
    public static final BiasAlignment END_ALIGNMENT = new BiasAlignment(1f, 0f);
    public static final TabDefaults scope = INSTANCE;
    public static final BiasAlignment startAlignment = DEFAULT_ALIGNMENT;
    public static final BiasAlignment itemAlignment = END_ALIGNMENT;
    public static final BiasAlignment transitionKey = new BiasAlignment(0f, 1f);

    /** Modifier.align(alignment) inside a box. */
    public ValueSource align(ValueSource modifier, BiasAlignment alignment) {
        return modifier.then(new ModifierData("align", alignment));
    }

    /** The player panel's names: PageSize.Fill, the node setters, and the Alignment constants. */
    public static final TabDefaults standard = new TabDefaults();
    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter setLocalMap = NodeSetter.LOCALS;
    public static final VerticalAlign centerVertically = VerticalAlign.CENTER;
    public static final VerticalAlign top = new VerticalAlign(-1f);
    public static final VerticalAlign bottom = new VerticalAlign(1f);
    public static final HorizontalBiasAlignment start = new HorizontalBiasAlignment(-1f);
    public static final BiasAlignment center = new BiasAlignment(0f, 0f);
    public static final BiasAlignment topStart = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment topCenter = new BiasAlignment(0f, -1f);
    public static final BiasAlignment bottomCenter = new BiasAlignment(0f, 1f);

    /** The onboarding page's names: Alignment.CenterHorizontally and CenterEnd. */
    public static final HorizontalAlign CENTER = new HorizontalAlign(0f);
    public static final BiasAlignment INDICATOR_ALIGNMENT = END_ALIGNMENT;
}
