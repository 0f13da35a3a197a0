// Stands in for the entry Media3's MediaNotificationManager keeps per session: the future of its controller.
package unnamed;

public final class HandlerHolder {
    public ResultFuture future;
}
