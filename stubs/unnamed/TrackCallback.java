// Stands in for Media3 DefaultAudioSink's AudioTrack stream-event callback: the sink whose track it was registered on.
package unnamed;

public final class TrackCallback {
    public final AudioOutput sink;

    public TrackCallback(AudioOutput sink) {
        this.sink = sink;
    }
}
