// Stands in for Compose UI's VelocityTracker1D as the layer block feeds it: the scale samples with their times (ms).
package unnamed;

import java.util.ArrayList;

public final class ScaleTracker {
    public final boolean differential;
    public final ArrayList<float[]> samples = new ArrayList<>();

    public ScaleTracker(boolean differential) {
        this.differential = differential;
    }

    public void addSample(float value, long timeMillis) {
        samples.add(new float[] {timeMillis, value});
    }
}
