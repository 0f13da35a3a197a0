// Stands in for Compose's updateChangedFlags under the name some restart lambdas call it by.
package unnamed;

public final class FlagUtils {
    public static int updateChangedFlags(int flags) {
        return RestartScope.updateChangedFlags(flags);
    }
}
