// Stands in for Compose UI's LayoutDirection, as the pager and the player panel read it.
package unnamed;

public enum LayoutDir {
    Ltr, Rtl
}
