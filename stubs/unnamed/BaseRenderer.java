// Stands in for Media3's BaseRenderer: the lock that guards its capabilities listener.
package unnamed;

public class BaseRenderer {
    public final Object lock = new Object();
    public CapabilitiesListener capabilitiesListener;
}
