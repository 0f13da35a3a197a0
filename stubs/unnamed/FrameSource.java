// Stands in for a frame source that frame requests register with; the handle takes one off again.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface FrameSource {
    DisposableHandle register(FrameRequest request, FrameTarget target);
}
