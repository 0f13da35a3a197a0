// Stands in for Media3 FilterableManifest: a manifest that copies itself keeping only the given stream keys.
package unnamed;

import java.util.List;

public interface PlaylistFilter {
    Object copyWithStreamKeys(List streamKeys);
}
