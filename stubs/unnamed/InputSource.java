// Stands in for Media3 ExtractorInput: reads forward, and peeks ahead of the read position without consuming.
package unnamed;

import java.io.EOFException;

public interface InputSource extends DataReader {
    /** Peeks up to length bytes; -1 at the end of the input. */
    int peek(byte[] buffer, int offset, int length);

    void resetPeek();

    void skipPeek(int length) throws EOFException;

    long getLength();

    void skipFully(int length) throws EOFException;

    void readFully(byte[] buffer, int offset, int length) throws EOFException;
}
