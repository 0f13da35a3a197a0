// Stands in for Media3's RendererCapabilities.Listener as a renderer holds it: the target told of capability changes.
package unnamed;

public final class CapabilitiesListener {
    public final Object target;

    public CapabilitiesListener(Object target) {
        this.target = target;
    }
}
