// Stands in for Material3's DrawerValue.
package unnamed;

public enum pe0 {
    Closed, Open
}
