// Stands in for Media3 TS PmtReader: the program map reader of one PID, with the scratch and per-track tables it parses into.
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;

public final class TableReader {
    public StreamReader owner;
    public ParsableBitArray scratch;
    /** Payload readers and PIDs by track id, filled from the program map. */
    public SparseArray<Object> readersById;
    public SparseIntArray pidsById;
    public int pid;
}
