// Stands in for Compose UI's FontFamily.Resolver: an Android Typeface for the family, weight and style (synthesis is Android's own).
package unnamed;

import android.graphics.Typeface;

public final class Logger2Resolver {
    public Object resolve(FamilySpec family, TextWeight weight, SlantValue style, FontFlags synthesis) {
        Typeface base = family == null ? Typeface.DEFAULT : Typeface.create(family.name, Typeface.NORMAL);
        return Typeface.create(base, weight.weight, style.value == 1);
    }
}
