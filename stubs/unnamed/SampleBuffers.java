// Stands in for the sample-buffer side of Media3's Sonic time stretcher (one implementation per sample format).
package unnamed;

import java.nio.ByteBuffer;

public interface SampleBuffers {
    void readInput(int inputSize, ByteBuffer buffer);

    void ensureOutputCapacity(int frames);

    boolean transferFrames();

    void writeOutput(int outputFrames, ByteBuffer buffer);

    void encodeOutput(int srcFrame, long result, long denom);

    void clearInput(int startFrame, int frameCount);

    void flush();

    void volume(int frameCount, int channelCount, int outFrame, int rampDownFrame, int rampUpFrame);

    void computeAverages(int startFrame, int windowSize);

    int estimateAveragePeriod(int minPeriod, int maxPeriod);

    int estimateInputPeriod(int startFrame, int minPeriod, int maxPeriod);

    void ensureHistoryCapacity(int frames);

    int getBytesPerSample();

    void ensureInputCapacity(int frames);

    void saveLagScore();

    Object getInput();

    Object getOutput();

    Object getHistory();
}
