// Stands in for Compose UI's SemanticsNode as the helpers read it: its configuration.
package unnamed;

public final class bt2 {
    public tv1 config = new tv1();
}
