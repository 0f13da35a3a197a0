// Stands in for Media3 DataReader: a source of bytes.
package unnamed;

public interface DataReader {
    /** Reads up to length bytes into buffer; -1 at the end of the input. */
    int read(byte[] buffer, int offset, int length);
}
