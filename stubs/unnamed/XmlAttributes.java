// Stands in for androidx.core's TypedArrayUtils.hasAttribute: whether the element sets an android: attribute.
package unnamed;

import android.content.res.XmlResourceParser;

public final class XmlAttributes {
    public static boolean hasAttribute(XmlResourceParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }
}
