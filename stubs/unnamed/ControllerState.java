// Stands in for the connection state of Media3's MediaController.
package unnamed;

public final class ControllerState {
    public boolean connected;
    public boolean released;
}
