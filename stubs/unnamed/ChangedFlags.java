// Stands in for Compose's updateChangedFlags.
package unnamed;

public final class ChangedFlags {
    public static int w(int flags) {
        return RestartScope.updateChangedFlags(flags);
    }
}
