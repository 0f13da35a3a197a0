/*
 * A mutable bundle of player settings: size, buffer durations, track selection, formats, priority,
 * retry count and paused flag. copy() builds a new instance with every field assigned. Object
 * fields are copied as references, so the original and the copy share trackSelector, both
 * TrackGroups and the overrides array.
 */
package unnamed;

public final class PlayerSettings {
    public int width;
    public int height;
    public long minBuffer;
    public long maxBuffer;
    public long startBuffer;
    public long rebufferBuffer;
    public Listener trackSelector;
    public boolean useLowLatency;
    public TrackGroup firstFormat;
    public TrackGroup secondFormat;
    public int priority;
    public int retryCount;
    public boolean paused;
    public Format[] overrides;

    public final PlayerSettings copy() {
        PlayerSettings playerSettingsCopy = new PlayerSettings();
        playerSettingsCopy.width = this.width;
        playerSettingsCopy.height = this.height;
        playerSettingsCopy.minBuffer = this.minBuffer;
        playerSettingsCopy.maxBuffer = this.maxBuffer;
        playerSettingsCopy.startBuffer = this.startBuffer;
        playerSettingsCopy.rebufferBuffer = this.rebufferBuffer;
        playerSettingsCopy.trackSelector = this.trackSelector;
        playerSettingsCopy.useLowLatency = this.useLowLatency;
        // Only the array reference is copied, so changing an element through either instance
        // changes it in both.
        playerSettingsCopy.overrides = this.overrides;
        playerSettingsCopy.priority = this.priority;
        playerSettingsCopy.firstFormat = this.firstFormat;
        playerSettingsCopy.secondFormat = this.secondFormat;
        playerSettingsCopy.paused = this.paused;
        playerSettingsCopy.retryCount = this.retryCount;
        return playerSettingsCopy;
    }
}
