/*
 * Static wrappers over android.system.Os that duplicate, seek and close a file descriptor, passing
 * arguments straight through and letting ErrnoException reach the caller.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptorUtil {
    public static FileDescriptor duplicateFd(FileDescriptor descriptor) throws ErrnoException {
        return Os.dup(descriptor);
    }

    /**
     * Returns the offset that lseek gives back; whence takes the standard SEEK constants.
     */
    public static long seekFd(FileDescriptor descriptor, long offset, int whence) throws ErrnoException {
        return Os.lseek(descriptor, offset, whence);
    }

    public static void closeFd(FileDescriptor descriptor) throws ErrnoException {
        Os.close(descriptor);
    }
}
