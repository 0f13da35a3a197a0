// Stands in for DataStore's file-not-found report: it names the parent directory the write was aimed at.
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;

public final class FileErrors {
    public static FileNotFoundException wrapFileNotFound(String parent, FileNotFoundException e) {
        FileNotFoundException wrapped = new FileNotFoundException(
                e.getMessage() + " (parent directory " + parent + (parent != null && new File(parent).exists() ? " exists)" : " does not exist)"));
        wrapped.initCause(e);
        return wrapped;
    }
}
