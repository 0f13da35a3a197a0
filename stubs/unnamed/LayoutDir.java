// Stands in for Compose UI's LayoutDirection as the pager and the player panel type it; LayoutDirection is the enum.
package unnamed;

public interface LayoutDir {
    int ordinal();
}
