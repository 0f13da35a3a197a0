// Stands in for Compose UI's Locale: the platform locale it wraps.
package unnamed;

public final class LocaleInfo {
    public final java.util.Locale locale;

    public LocaleInfo(java.util.Locale locale) {
        this.locale = locale;
    }
}
