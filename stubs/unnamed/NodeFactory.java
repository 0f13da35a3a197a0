// Stands in for the type of Compose UI's LayoutNode constructor: a factory of layout nodes.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0 {
}
