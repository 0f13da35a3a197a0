package unnamed;

/** What the settings page's settings state holds (J16): the theme mode, which implements this type. */
public interface SettingsValues {
}
