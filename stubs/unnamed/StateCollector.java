// Stands in for the Flow that Compose's collectAsState collects.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface StateCollector extends Flow {
}
