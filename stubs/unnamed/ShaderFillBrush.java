// Stands in for Compose's ShaderBrush over an Android shader, with the size it was last made for.
package unnamed;

import android.graphics.Shader;

public final class ShaderFillBrush extends FillBrush {
    public Shader shader;
    /** The packed size the shader was made for; Size.Unspecified until drawn. */
    public long cachedSize;
}
