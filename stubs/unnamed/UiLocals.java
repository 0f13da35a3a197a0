// Stands in for Compose UI's LocalDensity and LocalLayoutDirection; without a provider they read the system display and left to right.
package unnamed;

import android.content.res.Resources;

public final class UiLocals {
    public static final StaticLocalKey density = new StaticLocalKey(() -> new DensityConverter(
            Resources.getSystem().getDisplayMetrics().density, Resources.getSystem().getConfiguration().fontScale));
    public static final StaticLocalKey layoutDirection = new StaticLocalKey(() -> LayoutDirection.Ltr);
}
