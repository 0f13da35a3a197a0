// Stands in for Media3 DefaultExtractorInput, over bytes held in memory.
package unnamed;

import java.io.EOFException;

public final class PeekingInput implements InputSource {
    public final byte[] data;
    public int position;
    // how far peeking has gone past position
    public int peekPosition;

    public PeekingInput(byte[] data) {
        this.data = data;
    }

    /**
     * Peeks length bytes. At the very end returns false when allowEndOfInput is set; a part left
     * over throws.
     */
    public boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws EOFException {
        int start = position + peekPosition;
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, start, buffer, offset, length);
        return true;
    }

    public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws EOFException {
        int available = data.length - position - peekPosition;
        if (available < length) {
            if (allowEndOfInput && available == 0) {
                return false;
            }
            throw new EOFException();
        }
        peekPosition += length;
        return true;
    }

    @Override
    public int peek(byte[] buffer, int offset, int length) {
        int start = position + peekPosition;
        int count = Math.min(length, data.length - start);
        if (count <= 0) {
            return -1;
        }
        System.arraycopy(data, start, buffer, offset, count);
        peekPosition += count;
        return count;
    }

    @Override
    public void resetPeek() {
        peekPosition = 0;
    }

    @Override
    public void skipPeek(int length) throws EOFException {
        advancePeekPosition(length, false);
    }

    @Override
    public long getLength() {
        return data.length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int count = Math.min(length, data.length - position);
        if (count <= 0) {
            return -1;
        }
        System.arraycopy(data, position, buffer, offset, count);
        position += count;
        // Peeking stays the same distance ahead, unlike Media3, whose read resets the peek
        // position to the new read position.
        peekPosition = Math.max(0, peekPosition - count);
        return count;
    }

    @Override
    public void skipFully(int length) throws EOFException {
        if (data.length - position < length) {
            throw new EOFException();
        }
        position += length;
        // Keeps the peek offset past the skipped bytes, unlike Media3, whose skipFully resets the
        // peek position.
        peekPosition = Math.max(0, peekPosition - length);
    }

    @Override
    public void readFully(byte[] buffer, int offset, int length) throws EOFException {
        if (data.length - position < length) {
            throw new EOFException();
        }
        read(buffer, offset, length);
    }
}
