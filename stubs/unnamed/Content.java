// Stands in for Compose foundation's PaddingValues: the space a scaffold leaves around its content, in dp.
package unnamed;

public final class Content {
    public static final Content NONE = new Content(0f, 0f, 0f, 0f);

    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Content(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
