// Stands in for Compose foundation's text classification result: the range and text it is for, the action icons and the platform result.
package unnamed;

import android.view.textclassifier.TextClassification;
import java.util.ArrayList;

public final class Classification {
    public long range;
    public String text;
    public ArrayList icons;
    public TextClassification result;
}
