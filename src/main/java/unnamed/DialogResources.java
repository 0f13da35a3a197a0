package unnamed;

/** The dialogs' text lookups: string is stringResource (ck1.e) under the name the dialogs use. */
public final class DialogResources {
    public static String string(int id, Object[] formatArgs, Event composer) {
        return ck1.e(id, formatArgs, composer);
    }
}
