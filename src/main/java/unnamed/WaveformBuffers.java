/*
 * Keeps the float sample buffers for audio processing that estimates the pitch period: interleaved
 * input, output and history arrays counted in frames of config.channelCount samples, plus
 * per-window averages. Callers read bytes into input and estimate a period by comparing a run of
 * samples with a shifted copy. Frames are then cross-faded or interpolated into output, which is
 * written back out as bytes. The three lag scores record how sharp the last period estimate was
 * and feed transferFrames.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.Arrays;

public final class WaveformBuffers implements SampleBuffers {
    public float[] averages;
    public float[] inputBuffer;
    public float[] outputBuffer;
    public float[] historyBuffer;
    public double lagScore;
    public double altLagScore;
    public double savedLagScore;
    public StretchState config;

    /**
     * Works in frames. When the frames already held plus requiredFrames fit, the same array comes
     * back; otherwise a copy with room for 1.5 times the current frames plus requiredFrames keeps
     * the existing samples. For example, 2 channels, capacity 100, 50 held and 80 needed give 230
     * frames, which is 460 floats. Callers must store the returned array.
     */
    public final float[] ensureCapacity(float[] buffer, int totalFrames, int requiredFrames) {
        int channelCount = this.config.channelCount;
        int currentFrames = buffer.length / channelCount;
        if (totalFrames + requiredFrames <= currentFrames) {
            return buffer;
        }
        int newFrameCapacity = (requiredFrames + (currentFrames * 3) / 2) * channelCount;
        return Arrays.copyOf(buffer, newFrameCapacity);
    }

    public final int estimatePeriod(float[] buffer, int startFrame, int minPeriod, int maxPeriod) {
        int channelCount = this.config.channelCount;
        int baseIndex = startFrame * channelCount;
        int maxLag = 255;
        int bestPeriod = 0;
        double maxScore = 0.0;
        double bestScore = 1.0;

        // Indices step by one sample, not one frame, so each pass reads samples baseIndex through
        // baseIndex + 2 * maxPeriod - 1, and the buffer must hold them.
        for (int currentPeriod = minPeriod; currentPeriod <= maxPeriod; currentPeriod++) {
            double score = 0.0;
            for (int i = 0; i < currentPeriod; i++) {
                score += Math.abs(buffer[baseIndex + i] - buffer[baseIndex + currentPeriod + i]);
            }
            // Compares mean difference per sample by cross-multiplying instead of dividing. Score
            // 12 at period 6 (2.0) beats 30 at period 10 (3.0) because 10 * 12 < 6 * 30. The first
            // period tried always wins, since bestPeriod starts at 0.
            if (bestPeriod * score < currentPeriod * bestScore) {
                bestPeriod = currentPeriod;
                bestScore = score;
            }
            // Tracks the period with the largest mean difference the same way; because maxScore
            // starts at 0, any positive score replaces the initial entry.
            if (maxLag * score > currentPeriod * maxScore) {
                maxLag = currentPeriod;
                maxScore = score;
            }
        }

        // If minPeriod exceeds maxPeriod no period is tried, so 0 is returned and lagScore becomes
        // 1.0 / 0, which is infinite.
        this.lagScore = bestScore / bestPeriod;
        this.altLagScore = maxScore / maxLag;
        return bestPeriod;
    }

    @Override
    public final void readInput(int inputSize, ByteBuffer buffer) {
        FloatBuffer floatBuf = buffer.asFloatBuffer();
        float[] input = this.inputBuffer;
        int baseOffset = this.config.inputFrameCount;
        int stride = this.config.channelCount;
        int offset = baseOffset * stride;
        // Four bytes make one float sample. Samples land after the inputFrameCount frames already
        // held, and inputBuffer must have room for them.
        int samples = inputSize / 4;
        floatBuf.get(input, offset, samples);
        // The float view keeps its own position, so the byte buffer is advanced by hand past the
        // bytes just read.
        buffer.position(buffer.position() + inputSize);
    }

    @Override
    public final void ensureOutputCapacity(int n) {
        this.outputBuffer = ensureCapacity(this.outputBuffer, this.config.outputFrameCount, n);
    }

    @Override
    public final boolean transferFrames() {
        // True when the latest best lag score is usable and clearly better than the other scores
        boolean hasScore = this.lagScore != 0.0;
        boolean hasInput = this.config.previousPeriod != 0;
        // For lagScore 1.0 this requires altLagScore of at most 3.0 and savedLagScore below about
        // 0.667.
        boolean notAltDominated = !(this.altLagScore > this.lagScore * 3.0);
        boolean notSavedDominated = !(this.lagScore * 2.0 <= this.savedLagScore * 3.0);
        return hasScore && hasInput && notAltDominated && notSavedDominated;
    }

    @Override
    public final void writeOutput(int outputFrames, ByteBuffer buffer) {
        FloatBuffer floatBuf = buffer.asFloatBuffer();
        float[] output = this.outputBuffer;
        int stride = this.config.channelCount;
        // Copies outputFrames * channelCount floats from the start of outputBuffer, then moves the
        // byte position 4 bytes per float, because the view does not move it.
        floatBuf.put(output, 0, outputFrames * stride);
        buffer.position(buffer.position() + outputFrames * 4 * stride);
    }

    @Override
    public final void encodeOutput(int srcFrame, long result, long denom) {
        int stride = this.config.channelCount;
        // Linear interpolation between two neighbouring history frames
        for (int ch = 0; ch < stride; ch++) {
            int dstIndex = this.config.outputFrameCount * stride + ch;
            int startIndex = srcFrame * stride + ch;
            float start = this.historyBuffer[startIndex];
            float end = this.historyBuffer[startIndex + stride];
            // The weights come from where newRatePosition * result falls between oldRatePosition *
            // denom and (oldRatePosition + 1) * denom. With old 2 and denom 10 the span is 20 to
            // 30, and numerator 24 gives remaining 6 and delta 10, so the output is 0.4 * end +
            // 0.6 * start, written at frame outputFrameCount.
            long numerator = this.config.newRatePosition * result;
            long nextPosition = (this.config.oldRatePosition + 1) * denom;
            long remaining = nextPosition - numerator;
            long delta = nextPosition - this.config.oldRatePosition * denom;
            this.outputBuffer[dstIndex] = ((delta - remaining) * end + remaining * start) / delta;
        }
    }

    @Override
    public final void clearInput(int startFrame, int frameCount) {
        int channelCount = this.config.channelCount;
        // Zeroes frameCount whole frames, every channel included, starting at frame startFrame.
        for (int i = 0; i < frameCount * channelCount; i++) {
            this.inputBuffer[startFrame * channelCount + i] = 0;
        }
    }

    @Override
    public final void flush() {
        // With lagScore back at 0, transferFrames returns false until estimatePeriod records a new
        // score.
        this.savedLagScore = 0.0;
        this.lagScore = 0.0;
        this.altLagScore = 0.0;
    }

    @Override
    public final void volume(int frameCount, int channelCount, int outFrame, int rampDownFrame, int rampUpFrame) {
        float[] output = this.outputBuffer;
        float[] input = this.inputBuffer;

        // Cross-fades the ramp-down frames into the ramp-up frames
        for (int ch = 0; ch < channelCount; ch++) {
            int pos = outFrame * channelCount + ch;
            int up = rampUpFrame * channelCount + ch;
            int down = rampDownFrame * channelCount + ch;

            // Frame k of frameCount weights the ramp-down sample by (frameCount - k) / frameCount
            // and the ramp-up sample by k / frameCount, so with frameCount 4, frame 1 gives 0.75 *
            // down + 0.25 * up. Both come from input, the channelCount argument is used rather
            // than config's, and a frameCount of 0 writes nothing.
            for (int frame = 0; frame < frameCount; frame++) {
                float downVal = input[down] * (frameCount - frame);
                output[pos] = (input[up] * frame + downVal) / frameCount;

                pos += channelCount;
                down += channelCount;
                up += channelCount;
            }
        }
    }

    @Override
    public final void computeAverages(int startFrame, int windowSize) {
        // Averages non-overlapping windows of windowSize frames, all channels together, over
        // config.maxRequiredFrames frames and drops any remainder; 1000 frames with window 4 give
        // 250 averages, which averages must have room for.
        int numWindows = this.config.maxRequiredFrames / windowSize;
        int channels = this.config.channelCount;
        int windowSamples = windowSize * channels;
        int startIndex = startFrame * channels;

        for (int i = 0; i < numWindows; i++) {
            double sum = 0.0;
            int currentIndex = startIndex + i * windowSamples;
            for (int j = 0; j < windowSamples; j++) {
                sum += this.inputBuffer[currentIndex + j];
            }
            this.averages[i] = (float) (sum / windowSamples);
        }
    }

    @Override
    public final int estimateAveragePeriod(int minPeriod, int maxPeriod) {
        // Searches the window averages from index 0, so minPeriod and maxPeriod count windows, not
        // frames.
        return estimatePeriod(this.averages, 0, minPeriod, maxPeriod);
    }

    @Override
    public final int estimateInputPeriod(int startFrame, int minPeriod, int maxPeriod) {
        return estimatePeriod(this.inputBuffer, startFrame, minPeriod, maxPeriod);
    }

    @Override
    public final void ensureHistoryCapacity(int n) {
        this.historyBuffer = ensureCapacity(this.historyBuffer, this.config.historyFrameCount, n);
    }

    @Override
    public final int getBytesPerSample() {
        // Matches the 4-byte float size that readInput and writeOutput assume.
        return 4;
    }

    @Override
    public final void ensureInputCapacity(int n) {
        // The grown array replaces the field, so references fetched earlier through getInput stop
        // tracking it.
        this.inputBuffer = ensureCapacity(this.inputBuffer, this.config.inputFrameCount, n);
    }

    @Override
    public final void saveLagScore() {
        // Keeps the current score so that transferFrames can compare the next estimate against it.
        this.savedLagScore = this.lagScore;
    }

    @Override
    public final Object getInput() {
        // Returns the live array, not a copy; a later ensure*Capacity call may replace it.
        return this.inputBuffer;
    }

    @Override
    public final Object getOutput() {
        return this.outputBuffer;
    }

    @Override
    public final Object getHistory() {
        return this.historyBuffer;
    }
}
