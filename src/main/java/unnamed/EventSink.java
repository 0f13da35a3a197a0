/*
 * Callback contract in which onStart and onStop default to doing nothing. onReset, onRequest,
 * onResult and onProgress must be implemented, and onRequest may throw RequestException.
 */
package unnamed;

public interface EventSink {

    default void onStart() { }

    default void onStop() { }

    void onReset();

    void onRequest(ParsableByteArray request) throws RequestException;

    void onResult(TrackSink input, TrackIdGenerator consumer);

    void onProgress(int bytes, long duration);
}
