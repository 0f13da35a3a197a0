// Stands in for Media3 DefaultAudioSink's audio-device callback: the sink it reports device changes for.
package unnamed;

public final class DeviceCallback {
    public final AudioOutput sink;

    public DeviceCallback(AudioOutput sink) {
        this.sink = sink;
    }
}
