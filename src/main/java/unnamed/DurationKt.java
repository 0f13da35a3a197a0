package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import omnibeat.app.R;

/**
 * The import dialog's button labels (composable singletons), the lazy list's item content call,
 * the media-button setting's state line, and the filter field's focus modifier.
 */
public final class DurationKt {
    public static final ExecutionScope ENTER_CONTENT = label(-1101, R.string.action_cancel);
    public static final ExecutionScope EXIT_CONTENT = label(-1102, R.string.import_merge);
    public static final ExecutionScope ANIMATE_CONTENT = label(-1103, R.string.import_replace);

    private static ExecutionScope label(int key, int textRes) {
        Function3 block = (scope, c, f) -> {
            TextElement.text(StringResources.stringResource(textRes, new Object[0], (Event) c), ThemeTokens.DEFAULT, (Event) c);
            return Unit.INSTANCE;
        };
        return new ExecutionScope(key, block, false);
    }

    /** Composes the item at the index, in a group of its key. */
    public static void launch(Table table, Object scope, int index, Object key, Event composer, int changed) {
        composer.startReplaceableGroup(key.hashCode());
        table.item(index, key, scope, composer);
        composer.endReplaceableGroup(false);
    }

    /** Whether the media buttons reach the app: the media button receiver's enabled state. */
    public static final void show(PlaylistStorage storage, ValueSource modifier, Event composer, int changed) {
        composer.startRestartGroup(-1564);
        MutableState enabled = StateCollection.collectAsState(storage.getMediaButtonEnabled(), null, composer);
        int text = Boolean.TRUE.equals(enabled.getValue()) ? R.string.media_buttons_on : R.string.media_buttons_off;
        TextElement.text(StringResources.stringResource(text, new Object[0], composer), modifier, composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeLambda restart = new ComposeLambda((byte) 99);
            restart.capturedFirst = storage;
            restart.capturedSecond = modifier;
            java.lang.invoke.VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

	/**
	 * Modifier.onFocusChanged(onChange), kept as data: the host has no focus, so the callback runs
	 * only when a caller hands it the focus flag.
	 */
	public static ValueSource withAction(ValueSource modifier, Function1 onChange) {
		return modifier.then(new ModifierData("onFocusChanged", onChange));
	}
}
