// Stands in for an event that ends a stream: emitted at its index, then told that it was.
package unnamed;

public class ResultEvent {
    public boolean emitted;

    public void onEmitted() {
        emitted = true;
    }
}
