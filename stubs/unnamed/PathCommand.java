// Stands in for Compose UI's PathNode: one path-data command letter and its numbers.
package unnamed;

public final class PathCommand {
    public final char command;
    public final float[] args;

    public PathCommand(char command, float[] args) {
        this.command = command;
        this.args = args;
    }
}
