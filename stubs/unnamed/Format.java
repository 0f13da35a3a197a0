// Stands in for Media3 Format (common): a track's MIME type and, for audio, its sample rate and channels.
package unnamed;

public final class Format {
    public final String sampleMimeType;
    public final int sampleRate;
    public final int channelCount;

    public Format(String sampleMimeType, int sampleRate, int channelCount) {
        this.sampleMimeType = sampleMimeType;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }
}
