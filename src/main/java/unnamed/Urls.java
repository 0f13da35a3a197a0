package unnamed;

/** Stream URLs under the name the JSON import uses: the same normalizing as UrlText. */
public final class Urls {
    public static String normalize(String url) {
        return UrlText.normalize(url);
    }
}
