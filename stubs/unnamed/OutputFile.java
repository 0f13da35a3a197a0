// Stands in for DataStore's file write scope: the file that a write goes to.
package unnamed;

import java.io.File;

public final class OutputFile {
    public final File location;

    public OutputFile(File location) {
        this.location = location;
    }
}
