// Stands in for Compose animation's Easing: maps a time fraction to a progress fraction.
package unnamed;

import java.util.function.UnaryOperator;

public interface Easing {
    /** The step a fling takes toward its target: the whole gap (the stand-in has no curve of its own). */
    UnaryOperator<Float> curve = UnaryOperator.identity();

    float transform(float fraction);
}
