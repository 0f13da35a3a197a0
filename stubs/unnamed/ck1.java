// Stands in for Compose UI's stringResource(id, formatArgs).
package unnamed;

import android.content.res.Resources;

public final class ck1 {
    public static String e(int id, Object[] formatArgs, Event composer) {
        return ((Resources) composer.consume(AndroidLocals.resources)).getString(id, formatArgs);
    }

    /** Kotlin's Result.throwOnFailure on a resumed value. */
    public static void M(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
