// Stands in for Kotlin's internal Result helpers (kotlin.ResultKt), which Kotlin code can't call directly. Also Compose UI's stringResource under the name the player panel uses, and coerceIn (kotlin.ranges) as the onboarding page calls it.
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void check(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Compose UI's stringResource(id, formatArgs), under the name the player panel calls it by. */
    public static String stringResource(int id, Object[] formatArgs, Event composer) {
        return StringResources.stringResource(id, formatArgs, composer);
    }

    /** Kotlin's coerceIn(value, min, max), as the onboarding page calls it. */
    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
