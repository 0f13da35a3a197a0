// Stands in for Compose Material's DrawerValue.
package unnamed;

public enum DrawerPosition {
    Closed,
    Open
}
