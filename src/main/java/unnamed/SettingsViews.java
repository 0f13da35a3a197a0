package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import omnibeat.app.R;

/** The settings page. */
public final class SettingsViews {
    /**
     * The switches' names by what reads the flag each writes (0 where nothing names it): the first
     * (flag 2) is the station editor's logo fetch for a new station (EntrySaveAction 0), the third
     * (flag 3) offers every page without a favorite (the sources rule of the root content), the
     * eighth (flag 7) the now-playing panel's bitrate (TrackInfoPanel's showBitrate), the tenth
     * (flag 9) startStationPlayback's autoPlayEnabled, the eleventh (flag 10) the URL flag of a new
     * station in the editor and of a TXT import (EntrySaveAction's autoTitleState), the twelfth
     * (flag 11) toStationItem's showTags, the thirteenth (flag 12) the browse tree's artwork
     * (featureEnabled) and toStationItem's transformUrls (the body's twelfth option), the last
     * (flag 13) the browse tree's rememberLast.
     */
    private static final int[] LABELS = {R.string.settings_fetch_logos, 0, R.string.settings_all_pages, 0, 0, 0, 0,
            R.string.settings_bitrate, 0, R.string.settings_autoplay, R.string.settings_transform_urls,
            R.string.settings_directory_tags, R.string.settings_car_artwork, R.string.settings_remember_last};

    /**
     * A column: the theme-mode selector, the app language, the media-button buttons, the fourteen
     * switches (each showing its value and handing the other one to its callback), the level with
     * a step down and up, and the delete-all button.
     */
    public static void settingsContent(SettingsValues settings, ThemeConfig theme, boolean firstOption, int level,
            boolean secondOption, boolean enabled, boolean thirdOption, boolean fourthOption, boolean fifthOption,
            boolean sixthOption, boolean seventhOption, boolean eighthOption, boolean ninthOption, boolean tenthOption,
            boolean eleventhOption, boolean twelfthOption, boolean thirteenthOption,
            Function1 onThemeMode, Function1 onMediaButtons, Function1 onFirst, Function1 onLevel, Function1 onSecond,
            Function1 onEnabled, Function0 onThird, Function1 onFourth, Function1 onFifth, Function1 onSixth,
            Function1 onSeventh, Function1 onEighth, Function1 onNinth, Function1 onTenth, Function1 onEleventh,
            Function1 onTwelfth, Function1 onThirteenth, Function0 onReset, ValueSource modifier, Event composer, int changed) {
        boolean[] values = {firstOption, secondOption, enabled, thirdOption, fourthOption, fifthOption, sixthOption,
                seventhOption, eighthOption, ninthOption, tenthOption, eleventhOption, twelfthOption, thirteenthOption};
        Function1[] toggles = {onFirst, onSecond, onEnabled, null, onFourth, onFifth, onSixth, onSeventh, onEighth,
                onNinth, onTenth, onEleventh, onTwelfth, onThirteenth};
        Boxes.layout(null, modifier, composer, (c, f) -> {
            Event e = (Event) c;
            StationEditorTexts.themeModeSelector((ThemeMode) settings, onThemeMode, null, e, 0);
            languageSettings(theme, e);
            Buttons.OutlinedButton(DialogResources.string(R.string.settings_media_buttons_on, new Object[0], e), () -> onMediaButtons.invoke(Boolean.TRUE), null, true, e, 0, 4);
            Buttons.OutlinedButton(DialogResources.string(R.string.settings_media_buttons_off, new Object[0], e), () -> onMediaButtons.invoke(Boolean.FALSE), null, true, e, 0, 4);
            for (int i = 0; i < values.length; i++) {
                boolean value = values[i];
                Function1 toggle = toggles[i];
                String state = DialogResources.string(value ? R.string.settings_on : R.string.settings_off, new Object[0], e);
                String label = LABELS[i] == 0 ? DialogResources.string(R.string.settings_switch, new Object[]{i + 1, state}, e)
                        : DialogResources.string(R.string.settings_named_switch, new Object[]{DialogResources.string(LABELS[i], new Object[0], e), state}, e);
                Buttons.OutlinedButton(label, toggle == null ? onThird : () -> toggle.invoke(!value), null, true, e, 0, 4);
            }
            TextElement.text(DialogResources.string(R.string.settings_level, new Object[]{level}, e), ThemeTokens.DEFAULT, e);
            ComposeBlock steps = new ComposeBlock((byte) 0);
            steps.state = onLevel::invoke;
            steps.first = (BooleanCallback) () -> level - 1;
            steps.second = (BooleanCallback) () -> level + 1;
            steps.invoke(Scope.DEFAULT, e, 0);
            Buttons.OutlinedButton(DialogResources.string(R.string.settings_reset, new Object[0], e), onReset, null, true, e, 0, 4);
            return Unit.INSTANCE;
        });
    }

    /**
     * The app language: the one in force (the choice made here, else the root's reading of
     * the app locales), a button a catalog language, one to follow the system again (which also
     * drops an imported translation), and one to import a translation file, with its failure.
     */
    private static void languageSettings(ThemeConfig theme, Event e) {
        Context context = (Context) e.consume(AndroidLocals.context);
        CoroutineScope scope = (CoroutineScope) e.remember(() -> Effects.rememberScope(e));
        PlaylistStorage storage = (PlaylistStorage) e.remember(() -> new PlaylistStorage(context));
        MutableState busy = (MutableState) e.remember(() -> new MutableState(Boolean.FALSE));
        MutableState error = (MutableState) e.remember(() -> new MutableState(null));
        DispatchLambda picked = (DispatchLambda) e.remember(() -> {
            DispatchLambda callback = new DispatchLambda((byte) 2);
            callback.first = context;
            callback.second = storage;
            callback.third = context.getResources();
            callback.fourth = scope;
            callback.fifth = busy;
            callback.sixth = error;
            return callback;
        });
        ManagedActivityResultLauncher translationPicker = ActivityComposables.rememberLauncherForActivityResult(new OpenDocument(), picked, e);

        LanguageOption chosen = (LanguageOption) LanguageSettings.current.getValue();
        LanguageOption shown = chosen != null ? chosen : (LanguageOption) theme;
        TextElement.text(DialogResources.string(R.string.settings_language, new Object[]{shown.getDisplayName()}, e), ThemeTokens.DEFAULT, e);
        for (LanguageOption option : LanguageCatalog.options()) {
            Buttons.OutlinedButton(option.getDisplayName(), () -> launch(scope, new SuspendTask(context, storage, option, null, (byte) 27)), null, true, e, 0, 4);
        }
        if (shown != LanguageOption.SYSTEM) {
            Buttons.OutlinedButton(DialogResources.string(R.string.language_follow_system, new Object[0], e), () -> {
                // After a restart the language in force is the root's reading: it is the one cleared.
                if (chosen == null) LanguageSettings.current.setValue(shown);
                return launch(scope, new SuspendTask(storage, context, null, (byte) 28));
            }, null, true, e, 0, 4);
        }
        Buttons.OutlinedButton(DialogResources.string(R.string.language_import_translation, new Object[0], e),
                () -> { translationPicker.a(new String[]{"application/json"}); return Unit.INSTANCE; }, null, !(Boolean) busy.getValue(), e, 0, 4);
        if (error.getValue() != null) TextElement.text((String) error.getValue(), ThemeTokens.DEFAULT, e);
    }

    private static Object launch(CoroutineScope scope, SuspendTask task) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        return Unit.INSTANCE;
    }
}
