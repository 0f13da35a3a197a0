// Stands in for protobuf-lite's array-backed CodedInputStream: reads buffer from start to bufferEnd under a pushed limit.
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

public final class ByteArrayDecoder {
    public byte[] buffer;
    public int start;
    public int position;
    public int bufferEnd;
    // Offset from start past which no read may go; Integer.MAX_VALUE while no limit is pushed.
    public int limit;

    // Limits reads to byteLimit more bytes and returns the limit it replaced, for popping later.
    public int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
        if (byteLimit < 0) {
            throw new InvalidProtocolBufferException("Claimed a negative size.");
        }
        int newLimit = position - start + byteLimit;
        int old = limit;
        if (newLimit > old || start + newLimit > bufferEnd) {
            throw new InvalidProtocolBufferException("Input ended before the claimed size.");
        }
        limit = newLimit;
        return old;
    }
}
