// Stands in for the library base of CallbackHolder: a callback that can be cleared or told of a failure.
package unnamed;

public abstract class AbstractCallback {
    public abstract void clear();

    public abstract void onFailure(Throwable throwable);
}
