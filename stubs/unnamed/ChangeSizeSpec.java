// Stands in for Compose animation's ChangeSize: expand or shrink from an alignment, the size given by a function of the full size.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChangeSizeSpec {
    public final Position alignment;
    public final Function1 size;
    public final AnimationSpecBase spec;
    public final boolean clip;

    public ChangeSizeSpec(Position alignment, Function1 size, AnimationSpecBase spec, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.spec = spec;
        this.clip = clip;
    }
}
