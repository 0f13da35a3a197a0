// Stands in for the library abstract base of AbstractLayerNode, AbstractModifier and BaseRecord, and for Compose foundation's padding modifiers.
package unnamed;

public abstract class Padding {
    /** Modifier.padding(horizontal, vertical). */
    public static ValueSource symmetric(ValueSource modifier, float horizontal, float vertical) {
        return ri.R(modifier, horizontal, vertical);
    }

    /** Modifier.padding(start, top, end, bottom); bits 1, 2, 4, 8 of defaults leave that side at 0. */
    public static ValueSource sides(ValueSource modifier, float start, float top, float end, float bottom, int defaults) {
        if ((defaults & 1) != 0) start = 0f;
        if ((defaults & 2) != 0) top = 0f;
        if ((defaults & 4) != 0) end = 0f;
        if ((defaults & 8) != 0) bottom = 0f;
        return modifier.then(new ModifierData("padding", start, top, end, bottom));
    }

    /** sides, as the results list names it. */
    public static ValueSource apply(ValueSource modifier, float start, float top, float end, float bottom, int defaults) {
        return sides(modifier, start, top, end, bottom, defaults);
    }
}
