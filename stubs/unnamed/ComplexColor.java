// Stands in for androidx.core's ComplexColorCompat: a shader or a plain ARGB colour.
package unnamed;

import android.graphics.Shader;

public final class ComplexColor {
    public final Shader shader;
    public final int color;

    public ComplexColor(Shader shader, int color) {
        this.shader = shader;
        this.color = color;
    }
}
