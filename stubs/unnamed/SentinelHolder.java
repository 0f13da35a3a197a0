// Stands in for Media3's Player.Commands: the player commands (COMMAND_* numbers) that are available.
package unnamed;

import android.util.SparseBooleanArray;

public final class SentinelHolder {
    public static final SentinelHolder DEFAULT = new SentinelHolder(new SparseBooleanArray());

    public final SparseBooleanArray commands;

    public SentinelHolder(SparseBooleanArray commands) {
        this.commands = commands;
    }
}
