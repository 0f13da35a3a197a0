// Stands in for Compose UI's SoftwareKeyboardController: the on-screen keyboard, shown or hidden.
package unnamed;

public final class InputController {
    public boolean visible;

    public void hide() {
        visible = false;
    }
}
