// Stands in for the support library's ParcelableVolumeInfo: how a session's volume is controlled.
package android.support.v4.media.session;

public final class ParcelableVolumeInfo {
    public int volumeType;
    public int controlType;
    public int maxVolume;
    public int currentVolume;
    public int audioStream;
}
