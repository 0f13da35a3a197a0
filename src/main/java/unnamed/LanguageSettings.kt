package unnamed

import android.app.LocaleManager
import android.content.Context
import android.os.LocaleList
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The app language in force: the chosen option (null while following the system), applied through LocaleManager. */
object LanguageSettings {
    @JvmField val current = MutableState(null)

    /** A null option or the system's empty tag hands the language back to the system. */
    fun applyLocale(context: Context, option: LanguageOption?) {
        context.getSystemService(LocaleManager::class.java)!!.applicationLocales = LocaleList.forLanguageTags(option?.tag ?: "")
    }

    fun saveLanguageTag(context: Context, tag: String) {
        context.getSharedPreferences("language", Context.MODE_PRIVATE).edit().putString("tag", tag).apply()
    }
}

/** The store under the language sync's name: it keeps the imported translation. */
typealias AppRepository = PlaylistStorage

/** The option to apply: the catalog's own entry for a tag it translates, else the one asked for. */
@Suppress("UNUSED_PARAMETER")
fun PlaylistStorage.syncLanguage(option: LanguageOption, currentTags: String, frame: Continuation<Any?>): Any =
    LanguageCatalog.options().firstOrNull { it.tag == option.tag } ?: option

/** Drops the imported translation. */
fun PlaylistStorage.clearLanguage(frame: Continuation<Any?>): Any? =
    suspend { context.dataStore.edit { it.remove(customTranslationKey) } }.startCoroutineUninterceptedOrReturn(frame)
