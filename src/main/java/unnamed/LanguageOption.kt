package unnamed

/** An app language: its BCP 47 tag (empty for the system's) and its name in that language. */
data class LanguageOption(val tag: String, val displayName: String) : ThemeConfig(), OptionItem {
    /** The tag stored when a custom translation over this language is cleared. */
    val fallbackTag: String get() = tag

    override fun getLabel() = displayName

    companion object {
        @JvmField val SYSTEM = LanguageOption("", "System")
    }
}
