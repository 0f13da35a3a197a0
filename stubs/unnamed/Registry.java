// Stands in for Compose's updateChangedFlags under the names some restart lambdas call it by (updateFlags, changedFlags, getCode), and for Updater.set and the node check after the key hash (set, resetSlots) as the onboarding page calls them.
package unnamed;

public final class Registry {
    public static int updateFlags(int flags) {
        return RestartScope.updateChangedFlags(flags);
    }

    /** updateFlags, as other restart lambdas name it. */
    public static int changedFlags(int flags) {
        return RestartScope.updateChangedFlags(flags);
    }

    /** updateFlags, as the scaffold layout's restart block names it. */
    public static int getCode(int flags) {
        return RestartScope.updateChangedFlags(flags);
    }

    public static void set(NodeSetter setter, Event composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void resetSlots(Event composer) {
        StationPlaybackUtils.commitNode(composer);
    }
}
