// Stands in for Compose UI's LayoutDirection as the pager and the player panel type it; LayoutDirection is the enum.
package unnamed;

public interface LayoutDir {
    /** LayoutDirection.Ltr, as the pager's fling compares with it. */
    LayoutDir Ltr = LayoutDirection.Ltr;

    int ordinal();
}
