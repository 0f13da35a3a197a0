// Stands in for Compose UI's Density as the onboarding page and the pager read it: dp to pixels.
package unnamed;

public interface ScreenDensity {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** toPx, as the pager's fling names it. */
    default float dpToPx(float dp) {
        return toPx(dp);
    }
}
