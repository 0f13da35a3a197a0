package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

public final class FakeSurfaceHolder implements SurfaceHolder {

    public Surface surface;

    public Rect frame;

    /**
     * Holds a single slot: `addCallback` replaces any earlier callback instead of adding to a
     * list.
     */
    public Callback callback;

    @Override
    public final void addCallback(final Callback callback) {
        this.callback = callback;
    }

    @Override
    public final Surface getSurface() {
        return this.surface;
    }

    @Override
    public final Rect getSurfaceFrame() {
        return this.frame;
    }

    @Override
    public final boolean isCreating() {
        // Always false, so callers treat the surface as already created.
        return false;
    }

    @Override
    public final Canvas lockCanvas() {
        // Drawing through a locked canvas is not supported by this holder.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Canvas lockCanvas(final Rect dirty) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void removeCallback(final Callback callback) {
        // Clears the slot only if the same callback instance is registered; any other argument is
        // ignored.
        if (this.callback == callback) {
            this.callback = null;
        }
    }

    @Override
    public final void setFixedSize(final int width, final int height) {
        // Requires `frame` to be set beforehand. A 640×480 request makes the frame (0, 0, 640,
        // 480).
        this.frame.set(0, 0, width, height);
        Callback cb = this.callback;
        if (cb != null) {
            // Reports format 1 with the new size to the registered callback, if there is one.
            cb.surfaceChanged(this, 1, width, height);
        }
    }

    /**
     * Format changes, like the other setters below, have no effect.
     */
    @Override
    public final void setFormat(final int format) {
    }

    @Override
    public final void setKeepScreenOn(final boolean screenOn) {
    }

    @Override
    public final void setSizeFromLayout() {
    }

    @Override
    public final void setType(final int type) {
    }

    @Override
    public final void unlockCanvasAndPost(final Canvas canvas) {
    }
}
