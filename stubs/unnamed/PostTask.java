// Stands in for Media3's MediaController constructor lambda (kind 0) that hands the controller to its holder future.
package unnamed;

public final class PostTask implements Runnable {
    public final byte kind;
    public MainThreadHandler mainHandler;
    public ControllerImpl controller;

    public PostTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        mainHandler.setController(controller);
    }
}
