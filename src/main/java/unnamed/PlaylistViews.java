package unnamed;

import android.content.res.Resources;
import java.util.List;
import kotlin.Unit;
import omnibeat.app.R;

/** The playlists page: the library's stations as the store holds them, one title a row. */
public final class PlaylistViews {

    /** A null modifier is the default one. */
    public static void content(PlaylistStorage storage, ValueSource modifier, Event composer, int changed) {
        Resources resources = (Resources) composer.consume(AndroidLocals.resources);
        List stations = (List) StateCollection.collectAsState(storage.getOwnerFlow0(), null, composer).getValue();
        Boxes.layout(null, modifier != null ? modifier : ThemeTokens.DEFAULT, composer, (c, f) -> {
            if (stations == null || stations.isEmpty()) {
                TextElement.text(resources.getString(R.string.playlist_empty), ThemeTokens.DEFAULT, (Event) c);
            } else {
                for (Object station : stations) {
                    TextElement.text(((Station) station).title, ThemeTokens.DEFAULT, (Event) c);
                }
            }
            return Unit.INSTANCE;
        });
    }
}
