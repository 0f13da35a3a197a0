// Stands in for Compose's DisposableEffectResult: what a disposable effect undoes when it leaves.
package unnamed;

public interface DisposableEffectResult {
    void dispose();
}
