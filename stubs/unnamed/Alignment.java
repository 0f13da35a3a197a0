// Stands in for Compose UI's MeasurePolicy as BoxWithConstraints calls it: places the measurables within the constraints.
package unnamed;

import java.util.List;

public interface Alignment {
    Object align(MeasureScope scope, List measurables, long constraints);
}
