// Stands in for Media3 SlidingPercentile: the weighted median of the latest samples, up to a total weight.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class SlidingPercentile {
    public final int maxWeight;
    // {value, weight} pairs, oldest first
    public final ArrayDeque<float[]> samples = new ArrayDeque<>();
    public int totalWeight;

    public SlidingPercentile(int maxWeight) {
        this.maxWeight = maxWeight;
    }

    public void addSample(float value, int weight) {
        samples.addLast(new float[] {value, weight});
        totalWeight += weight;
        // the oldest samples drop out, the last one only in part, until the window fits
        while (totalWeight > maxWeight) {
            float[] oldest = samples.peekFirst();
            int excess = totalWeight - maxWeight;
            if (oldest[1] <= excess) {
                samples.removeFirst();
                totalWeight -= (int) oldest[1];
            } else {
                oldest[1] -= excess;
                totalWeight -= excess;
            }
        }
    }

    /** The value at half the total weight, or NaN before any sample. */
    public float getEstimate() {
        ArrayList<float[]> sorted = new ArrayList<>(samples);
        sorted.sort((a, b) -> Float.compare(a[0], b[0]));
        float half = totalWeight * 0.5f;
        int weight = 0;
        for (float[] sample : sorted) {
            weight += (int) sample[1];
            if (weight >= half) {
                return sample[0];
            }
        }
        return sorted.isEmpty() ? Float.NaN : sorted.get(sorted.size() - 1)[0];
    }
}
