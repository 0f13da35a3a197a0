package unnamed;

/** The station editor's URL steps: the transform-URLs setting (adjust) and the stored form (format). */
public final class UrlFormatter {
    public static String adjust(String url) {
        return UrlText.transform(url);
    }

    public static String format(String url) {
        return UrlText.normalize(url);
    }
}
