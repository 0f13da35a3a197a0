// Stands in for Media3's DefaultAudioSink as its track callbacks read it: the current callback, the renderer's listener and the output state.
package unnamed;

import android.media.AudioTrack;

public final class AudioOutput {
    /** Only this callback may report; one from a replaced track is ignored. */
    public TrackCallback activeCallback;
    public Listener listener;
    public Config config;
    public TrackHolder trackHolder;
    public boolean playing;
    public boolean stopPending;
    public boolean stopped;

    /** The sink's listener: the renderer it tells. */
    public static final class Listener {
        public BaseRenderer renderer;
    }

    /** The output format: bytes per frame (-1 when the bytes can't be counted in frames) and the buffer. */
    public static final class Config {
        public int frameSize;
        public BufferInfo bufferInfo;
    }

    public static final class BufferInfo {
        public int sizeBytes;
    }

    public static final class TrackHolder {
        public AudioTrack audioTrack;
    }
}
