// Stands in for Media3's SntpClient init loadable as its callback sees it: tells the waiting callback once time is known.
package unnamed;

public final class LoadTarget {
    public InitCallback callback;

    public void complete() {
        callback.onInitialized();
    }
}
