/*
 * Lays out a top-aligned column with one clickable line for each stream detail, formatted from a
 * string resource.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import omnibeat.app.R;

/**
 * The stream-info dialog's text (kind 1): one line each for station, track, bitrate, sample rate
 * and format; a click on a line puts that line on the clipboard.
 */
public final class StreamInfoTextLambda implements Function2 {
    public final byte kind;
    public String station;
    public ClipboardHandle clipboard;
    public String track;
    public String bitrate;
    public String sampleRate;
    public String format;

    public StreamInfoTextLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Event c = (Event) composer;
        // The ids and values arrays are parallel and the loop is bounded by ids.length, so a new
        // line needs an entry in both arrays at the same index.
        int[] ids = {R.string.player_stream_info_copy_station, R.string.player_stream_info_copy_track,
                R.string.player_stream_info_copy_bitrate, R.string.player_stream_info_copy_sample_rate,
                R.string.player_stream_info_copy_format};
        String[] values = {station, track, bitrate, sampleRate, format};
        Boxes.layout(ColumnLayouts.columnPolicy(Placeables.topArrangement, TabDefaults.start, c, 0), ThemeTokens.DEFAULT, c, (col, f) -> {
            for (int i = 0; i < ids.length; i++) {
                // Formats the resource with the value as its only argument; a fresh local on each
                // pass lets every click lambda keep its own line.
                String line = ResultChecks.stringResource(ids[i], new Object[] {values[i]}, c);
                TextElement.text(line, new ClickableElement(() -> {
                    // Copies the whole formatted line, label included, not just the bare value.
                    clipboard.setText(line);
                    return Unit.INSTANCE;
                }), c);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
