// Stands in for Compose's updateChangedFlags under the name some restart lambdas call it by (updateFlags).
package unnamed;

public final class Registry {
    public static int updateFlags(int flags) {
        return RestartScope.updateChangedFlags(flags);
    }
}
