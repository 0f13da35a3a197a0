package unnamed;

import java.util.Locale;

/** Stream URLs as the library keeps them. */
public final class UrlText {
    /**
     * A URL without a scheme gets "http://", and the scheme is lower-cased; a blank URL stays
     * blank so that callers can drop it. Example: " Radio.example/live" gives
     * "http://Radio.example/live", "HTTPS://a/b" gives "https://a/b".
     */
    public static String normalize(String url) {
        String text = url.trim();
        if (text.isEmpty()) {
            return text;
        }
        int colon = text.indexOf("://");
        if (colon <= 0) {
            return "http://" + text;
        }
        return text.substring(0, colon).toLowerCase(Locale.ROOT) + text.substring(colon);
    }

    /** The transform-URLs setting: a plain "http://" stream is asked for over "https://". */
    public static String transform(String url) {
        return url.regionMatches(true, 0, "http://", 0, 7) ? "https://" + url.substring(7) : url;
    }
}
