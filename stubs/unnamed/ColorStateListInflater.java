// Stands in for androidx.core's ColorStateListInflaterCompat: a colour state list from its XML.
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;

public final class ColorStateListInflater {
    public static final ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();

    public static ColorStateList inflate(Resources resources, XmlResourceParser parser, Resources.Theme theme) throws Exception {
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}
