// Stands in for Compose UI's XmlVectorParser: the parser, the configuration flags read so far, the path parser and the group stack.
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import org.xmlpull.v1.XmlPullParser;

public final class VectorXmlParser {
    public XmlPullParser parser;
    public int config;
    public PathDataParser pathParser;
    public int[] groupStack;
    public int groupStackSize;

    public void updateConfig(int flags) {
        config |= flags;
    }

    /** The attribute's float where the element sets it, else the default. */
    public float getNamedFloat(TypedArray array, String name, int index, float defaultValue) {
        float value = XmlAttributes.hasAttribute((XmlResourceParser) parser, name) ? array.getFloat(index, defaultValue) : defaultValue;
        updateConfig(array.getChangingConfigurations());
        return value;
    }

    /**
     * A literal colour, or the default colour of a colour state list; an absent attribute is colour 0. Gradient
     * resources are not read: they give colour 0, no brush.
     */
    public ComplexColor getNamedComplexColor(TypedArray array, Resources.Theme theme, String name, int index) {
        int color = 0;
        if (XmlAttributes.hasAttribute((XmlResourceParser) parser, name)) {
            TypedValue value = new TypedValue();
            array.getValue(index, value);
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                color = value.data;
            } else {
                Resources resources = array.getResources();
                try {
                    ColorStateList list = ColorStateListInflater.inflate(resources, resources.getXml(array.getResourceId(index, 0)), theme);
                    color = list.getDefaultColor();
                } catch (Exception e) {
                    color = 0;
                }
            }
        }
        updateConfig(array.getChangingConfigurations());
        return new ComplexColor(null, color);
    }
}
