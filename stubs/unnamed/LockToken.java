// Stands in for lifecycle's SynchronizedObject: the object a view model's closeables are guarded by.
package unnamed;

public final class LockToken {
}
