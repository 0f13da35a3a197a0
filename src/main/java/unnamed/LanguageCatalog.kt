package unnamed

import java.util.Locale

/** The languages the app is translated into, each named in its own language. */
object LanguageCatalog {
    private val tags = listOf("en")

    @JvmStatic
    fun options(): List<LanguageOption> = tags.map { tag ->
        Locale.forLanguageTag(tag).let { LanguageOption(tag, it.getDisplayName(it)) }
    }
}
