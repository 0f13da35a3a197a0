// Stands in for Compose foundation's OverscrollEffect; the stand-in doesn't scroll, so nothing overscrolls.
package unnamed;

public final class RememberedState {
}
