// Stands in for Compose UI's SemanticsNode as the helpers read it: its configuration.
package unnamed;

public final class SemanticsNode {
    public SemanticsConfiguration config = new SemanticsConfiguration();
}
