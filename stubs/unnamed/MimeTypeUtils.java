// Stands in for Media3 MimeTypes.normalizeMimeType: MIME types compare in lower case.
package unnamed;

import java.util.Locale;

public final class MimeTypeUtils {
    public static String normalize(String mimeType) {
        return mimeType == null ? null : mimeType.toLowerCase(Locale.ROOT);
    }
}
