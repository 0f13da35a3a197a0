/*
 * The caller sets the fields before invoke. Invoke nests layouts: an outer column holding the
 * title line, a track row, optional bitrate and progress lines, and a button row. Every text and
 * button reads the fields when it is composed, so new values take effect only in a new
 * composition. The lambda changes outside state through its callbacks, the copy lambda and
 * dialogVisible.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import omnibeat.app.R;

/**
 * The now-playing panel's body while expanded: the station's title (a click toggles its info),
 * the track text with a copy button (a long press copies the metadata instead), the bitrate, and
 * the stream-info, play/pause, stop and home buttons. The body follows the press offset.
 */
public final class PanelContentLambda implements Function3 {
    /**
     * May be null; stationLabel then gives the title, and if both are null no title line is drawn.
     */
    public Station station;
    public PlaybackStatus status;
    public String stationLabel;
    public Context context;
    public String clipLabel;
    public String copiedMessage;
    /**
     * This lambda only sets it to true, from the stream-info button; it never clears it.
     */
    public MutableState dialogVisible;
    public boolean loading;
    public boolean highlightTrack;
    public String trackText;
    public String bitrateText;
    public Function0 onStop;
    public float pressOffsetY;
    public Function1 onPressOffsetChange;
    public Function0 onCopyMetadata;
    public Function0 onToggleInfo;
    public Function0 onTogglePlayPause;
    public Function0 onOpenHome;
    /**
     * busy affects only play/pause; the stream-info, stop and home buttons stay clickable.
     */
    public boolean busy;

    @Override
    public Object invoke(Object visibilityScope, Object composer, Object changed) {
        Event c = (Event) composer;
        // Modifiers apply in chain order: full width first, then the vertical offset, then the
        // drag handler that reports to onPressOffsetChange.
        ValueSource body = Colors.fillWidth(ThemeTokens.DEFAULT, 1.0F).then(new ModifierData("offsetY", pressOffsetY))
                .then(new ModifierData("verticalDrag", onPressOffsetChange));
        // The column stacks its children from the top and aligns them to the start.
        Boxes.layout(ColumnLayouts.columnPolicy(Placeables.topArrangement, TabDefaults.start, c, 0), body, c, (col, f) -> {
            String title = station != null && station.title != null ? station.title : stationLabel;
            if (title != null) {
                TextElement.text(title, new ClickableElement(onToggleInfo), c);
            }
            Boxes.layout(CellArray.rowPolicy(Placeables.startArrangement, TabDefaults.centerVertically, c, 48), ThemeTokens.DEFAULT, c, (row, g) -> {
                // With no track text the row is empty: no text and no copy button.
                if (trackText != null) {
                    // highlightTrack only swaps the modifier of the track text.
                    TextElement.text(trackText, highlightTrack ? new ModifierData("highlight") : ThemeTokens.DEFAULT, c);
                    // A new copy lambda is built on each composition from the current context,
                    // clip label and copied message.
                    CopyLambda copy = new CopyLambda((byte) 11);
                    copy.context = context;
                    copy.label = clipLabel;
                    copy.message = copiedMessage;
                    // trackText is copied to a local so a click copies the text shown at
                    // composition, not a later field value.
                    String text = trackText;
                    PlayerUiHelpers.CopyTrackButton(() -> copy.invoke(text), ThemeTokens.DEFAULT, onCopyMetadata,
                            label(R.string.player_copy_track), c, 0, 0);
                }
                return Unit.INSTANCE;
            });
            // The bitrate line and the progress indicator each appear only when their value is
            // set.
            if (bitrateText != null) {
                TextElement.text(bitrateText, ThemeTokens.DEFAULT, c);
            }
            if (loading) {
                Boxes.layout(null, new ModifierData("progressIndicator"), c, null);
            }
            Boxes.layout(CellArray.rowPolicy(Placeables.startArrangement, TabDefaults.centerVertically, c, 48), ThemeTokens.DEFAULT, c, (row, g) -> {
                WidgetKit.iconButton(() -> {
                    dialogVisible.setValue(true);
                    return Unit.INSTANCE;
                }, ThemeTokens.DEFAULT, label(R.string.player_stream_info_title), c, 0);
                // While busy the play/pause button takes no clicks.
                boolean playing = status != PlaybackStatus.Stopped && status != PlaybackStatus.Paused;
                ExecutionScope playLabel = label(playing ? R.string.player_pause : R.string.player_play);
                if (busy) {
                    // The label is drawn in a plain box with no click handler.
                    Boxes.layout(null, ThemeTokens.DEFAULT, c, (b, h) -> playLabel.invoke(b, 0));
                } else {
                    WidgetKit.iconButton(onTogglePlayPause, ThemeTokens.DEFAULT, playLabel, c, 0);
                }
                WidgetKit.iconButton(onStop, ThemeTokens.DEFAULT, label(R.string.player_stop), c, 0);
                WidgetKit.iconButton(onOpenHome, ThemeTokens.DEFAULT, label(R.string.player_home), c, 0);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** A button's icon: its label text, as the printed tree shows it. */
    private static ExecutionScope label(int id) {
        // The string is looked up inside the lambda, so each composition reads the current text
        // for id.
        return new ExecutionScope(id, (kotlin.jvm.functions.Function2) (c, f) -> {
            TextElement.text(ResultChecks.stringResource(id, new Object[0], (Event) c), ThemeTokens.DEFAULT, (Event) c);
            return Unit.INSTANCE;
        }, false);
    }
}
