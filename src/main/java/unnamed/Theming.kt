package unnamed

import android.content.Context
import android.content.res.Configuration

/** The app's theme: the stored theme mode, or the system's night mode when it follows the system. */
object Theming {
    @JvmStatic
    fun isDarkTheme(mode: ThemeMode, composer: RuntimeComposer): Boolean = when (mode) {
        ThemeMode.Light -> false
        ThemeMode.Dark -> true
        ThemeMode.System -> {
            val context = composer.consume(AndroidLocals.context) as Context
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }
    }

    /** Composes [content] inside the theme of [mode] (no colours are drawn, so the group is all it adds). */
    @JvmStatic
    fun AppTheme(mode: ThemeMode, content: Function2<Any?, Any?, Any?>, composer: RuntimeComposer, changed: Int) {
        composer.startReplaceGroup(mode.ordinal + 1916404736)
        content.invoke(composer, (changed shr 3) and 0xe)
        composer.end(false)
    }
}
