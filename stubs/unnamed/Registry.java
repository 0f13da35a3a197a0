// Stands in for Compose's updateChangedFlags under the names some restart lambdas call it by (updateFlags, changedFlags).
package unnamed;

public final class Registry {
    public static int updateFlags(int flags) {
        return RestartScope.updateChangedFlags(flags);
    }

    /** updateFlags, as other restart lambdas name it. */
    public static int changedFlags(int flags) {
        return RestartScope.updateChangedFlags(flags);
    }
}
