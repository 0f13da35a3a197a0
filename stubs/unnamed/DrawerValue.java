// Stands in for Material3's DrawerValue.
package unnamed;

public enum DrawerValue {
    Closed, Open
}
