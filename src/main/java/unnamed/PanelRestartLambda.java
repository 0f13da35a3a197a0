/*
 * Holds a copy of every TrackInfoPanel argument in public fields. When Compose restarts the group,
 * it calls TrackInfoPanel again with those values unchanged. The caller must fill every field
 * before the lambda is stored, because an unset field passes null, false or zero.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composes the now-playing panel again with the same arguments. */
public final class PanelRestartLambda implements Function2 {
    public Station station;
    public String stationLabel;
    public PlaybackStatus status;
    public String metadataTitle;
    public StreamInfo streamInfo;
    public boolean loading;
    public boolean busy;
    public float pressOffsetY;
    public boolean showBitrate;
    public boolean showUnavailableBitrate;
    public boolean highlightTrack;
    public boolean collapsed;
    public Function1 onToggleCollapse;
    public Function0 onToggleInfo;
    public Function0 onTogglePlayPause;
    public Function0 onCopyMetadata;
    public Function0 onOpenHome;
    public Function0 onStop;
    public Function1 onPressOffsetChange;

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer is cast to Event, the second argument is not read, and the changed flags
        // are always passed as 1.
        PlayerUiHelpers.TrackInfoPanel(station, stationLabel, status, metadataTitle, streamInfo, loading, busy, pressOffsetY,
                showBitrate, showUnavailableBitrate, highlightTrack, collapsed, onToggleCollapse, onToggleInfo, onTogglePlayPause,
                onCopyMetadata, onOpenHome, onStop, onPressOffsetChange, (Event) composer, 1);
        return Unit.INSTANCE;
    }
}
