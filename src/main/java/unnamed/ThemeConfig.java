package unnamed;

/** The app language as the settings page takes it; DEFAULT follows the system. */
public abstract class ThemeConfig {
    public static final ThemeConfig DEFAULT = LanguageOption.SYSTEM;
}
