// Stands in for the type of Compose UI's ComposeUiNode setters (NodeSetter's constants).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeUpdater extends Function2 {
}
