// Stands in for Compose UI's stringResource(id, formatArgs).
package unnamed;

public final class StringResources {
    public static String format(int id, Object[] formatArgs, Event composer) {
        return ck1.e(id, formatArgs, composer);
    }
}
