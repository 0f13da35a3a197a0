// Stands in for Compose's Composer.Empty.
package unnamed;

public final class ComposerMarkers {
    public static final EmptyMarker EMPTY = Composables.EMPTY;
}
