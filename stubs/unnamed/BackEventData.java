// Stands in for androidx.activity's BackEventCompat: a back gesture's touch point, progress, edge and frame time.
package unnamed;

public final class BackEventData {
    public float touchX;
    public float touchY;
    public float progress;
    public int swipeEdge;
    public long frameTimeMillis;
}
