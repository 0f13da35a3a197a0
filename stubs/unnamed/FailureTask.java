// Stands in for Media3's MediaControllerImplBase lambda (kind 23) that releases a controller whose connect call failed.
package unnamed;

public final class FailureTask implements Runnable {
    public final byte kind;
    public ControllerImpl controller;

    public FailureTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.release();
    }
}
