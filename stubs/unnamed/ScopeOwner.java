// Stands in for Compose foundation's draggable node as its drag callbacks reach it: the scope they are launched in.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class ScopeOwner {
    public CoroutineScope scope;
}
