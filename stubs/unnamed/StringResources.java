// Stands in for Compose UI's stringResource(id, formatArgs) and Android's string lookup with format arguments.
package unnamed;

import android.content.res.Resources;

public final class StringResources {
    public static String stringResource(int id, Object[] formatArgs, Event composer) {
        return ((Resources) composer.consume(AndroidLocals.resources)).getString(id, formatArgs);
    }

    public static String format(int id, Object[] formatArgs, Event composer) {
        return stringResource(id, formatArgs, composer);
    }

    public static String format(Resources res, int id, Object... args) {
        return res.getString(id, args);
    }
}
