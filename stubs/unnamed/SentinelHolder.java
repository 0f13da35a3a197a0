// Stands in for Media3's Player.Commands: the player commands (COMMAND_* numbers) that are available. Also the text field's check of its least and most lines (checkLimits).
package unnamed;

import android.util.SparseBooleanArray;

public final class SentinelHolder {
    public static final SentinelHolder DEFAULT = new SentinelHolder(new SparseBooleanArray());

    public final SparseBooleanArray commands;

    public SentinelHolder(SparseBooleanArray commands) {
        this.commands = commands;
    }

    /** A text field shows at least one line, and no fewer most lines than least. */
    public static void checkLimits(int minLines, int maxLines) {
        if (minLines < 1 || maxLines < minLines) {
            throw new IllegalArgumentException("minLines " + minLines + " and maxLines " + maxLines + " must be at least 1, maxLines no less than minLines");
        }
    }
}
