/*
 * A final subclass that declares nothing, so it behaves exactly as `BaseHolder`.
 */
package unnamed;

public final class NoOpHolder extends BaseHolder {
}
