package unnamed;

/** What the settings page's settings state holds: the theme mode, which implements this type. */
public interface SettingsValues {
}
