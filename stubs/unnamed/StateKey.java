// Stands in for the key of a running composition that ComposeUtilsKt.removeKey takes out of ImportJob.STATE.
package unnamed;

public final class StateKey {
}
