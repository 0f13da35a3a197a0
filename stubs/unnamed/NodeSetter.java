// Stands in for Compose UI's ComposeUiNode setters, which the composer applies to a layout node.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetter implements NodeUpdater, Key {
    public static final NodeSetter MEASURE_POLICY = new NodeSetter((byte) 0);
    public static final NodeSetter LOCALS = new NodeSetter((byte) 1);
    public static final NodeSetter KEY_HASH = new NodeSetter((byte) 2);
    public static final NodeSetter MODIFIER = new NodeSetter((byte) 3);

    /** 0 measure policy, 1 locals, 2 key hash, 3 modifier. */
    public final byte kind;

    public NodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        Theme theme = (Theme) node;
        // Any kind other than 0, 1 or 2 sets the modifier here, whereas Compose has a separate
        // setter function for each property.
        switch (kind) {
            case 0:
                theme.measurePolicy = value;
                break;
            case 1:
                theme.locals = (LocalMap) value;
                break;
            case 2:
                theme.keyHash = (Integer) value;
                break;
            default:
                theme.setModifier((ValueSource) value);
        }
        return Unit.INSTANCE;
    }
}
