// Stands in for Media3 TsExtractor: its payload readers by PID, starting with the PAT reader on PID 0, and the count of program maps still to read.
package unnamed;

import android.util.SparseArray;

public final class StreamReader {
    /** 0 several program maps, 1 a single one, 2 HLS (the PAT reader stays on PID 0). */
    public final int mode;
    public final SparseArray<SectionReader> readers = new SparseArray<>();
    public int remainingPmtCount;

    public StreamReader(int mode) {
        this.mode = mode;
        // kind 0 of PatSectionParser is the PAT reader: first is its 4-byte entry scratch, second this extractor
        PatSectionParser patReader = new PatSectionParser((byte) 0);
        patReader.first = new ParsableBitArray(new byte[4], 4);
        patReader.second = this;
        readers.put(0, new SectionReader(patReader));
    }
}
