// Stands in for Compose's updateChangedFlags.
package unnamed;

public final class ChangedFlags {
    public static int updateChangedFlags(int flags) {
        return RestartScope.updateChangedFlags(flags);
    }
}
