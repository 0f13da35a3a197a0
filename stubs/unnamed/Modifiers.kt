// Stands in for Compose UI's Modifier companion: the empty modifier.
package unnamed

object Modifiers {
    @JvmField val EMPTY: UiModifier = ThemeTokens.DEFAULT
    @JvmField val BASE: BaseModifier = ThemeTokens.DEFAULT
}
