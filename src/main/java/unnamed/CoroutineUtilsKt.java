package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import omnibeat.app.R;

/** The station list's row, kotlinx.coroutines' launch as the callers call it, and a text field's visual transformation. */
public final class CoroutineUtilsKt {
    /** launch(context, start, block): bit 1 of defaults leaves the context empty; the start is always the default. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** Compose UI's filterWithValidation: the text that the field shows for its value. */
    public static TransformedValue transform(ThrowHelper transformation, StyledText text) {
        return transformation.filter(text);
    }

    /**
     * One station: its title, "Now playing" while it plays, a favorite button and a more-actions
     * button. A tap on the row calls onClick; while disabled the row and its buttons take no
     * clicks. The current row is marked selected and a dragged row is lifted.
     */
    public static final void stationRow(Station station, boolean isCurrent, boolean isPlaying, boolean checked, boolean animated,
            boolean enabled, boolean dragging, ValueSource rowModifier, ValueSource itemModifier, Function1 onClick,
            Function1 onFavorite, Function1 onMore, Event composer, int changed) {
        ValueSource row = itemModifier.then(rowModifier).then(new ModifierData("selected", isCurrent, checked));
        if (dragging) {
            row = row.then(new ModifierData("shadowElevation", 8f));
        }
        if (enabled) {
            row = row.then(new ClickableElement(() -> onClick.invoke(station)));
        }
        Boxes.layout(null, row, composer, (c, f) -> {
            Event e = (Event) c;
            TextElement.text(station.title, ThemeTokens.DEFAULT, e);
            e.startReplaceGroup(isPlaying ? 1 : 0);
            if (isPlaying) {
                TextElement.text(StringResources.stringResource(R.string.station_now_playing, new Object[0], e), ThemeTokens.DEFAULT, e);
            }
            e.end(false);
            String favorite = StringResources.stringResource(station.isFavorite ? R.string.station_unfavorite : R.string.station_favorite, new Object[0], e);
            IconButtons.IconButton(() -> onFavorite.invoke(station), ThemeTokens.DEFAULT, enabled, null, null, null, (c2, f2) -> {
                Images.Image(null, ThemeTokens.DEFAULT, favorite, ContentScale.FIT, 1f, (Event) c2, 0, 0);
                return Unit.INSTANCE;
            }, e, 0, 0);
            String more = StringResources.stringResource(R.string.station_more_actions, new Object[0], e);
            IconButtons.IconButton(() -> onMore.invoke(station), ThemeTokens.DEFAULT, enabled, null, null, null, (c2, f2) -> {
                Images.Image(null, ThemeTokens.DEFAULT, more, ContentScale.FIT, 1f, (Event) c2, 0, 0);
                return Unit.INSTANCE;
            }, e, 0, 0);
            return Unit.INSTANCE;
        });
    }
}
