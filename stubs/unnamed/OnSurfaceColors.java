// Stands in for Material3's colour scheme lookups as the onboarding page reads them: onSurface (title) and onSurfaceVariant (body), baseline light values.
package unnamed;

public final class OnSurfaceColors {
    public static long titleColor(Event composer) {
        return 0xFF1C1B1FL << 32;
    }

    public static long bodyColor(Event composer) {
        return 0xFF49454FL << 32;
    }
}
