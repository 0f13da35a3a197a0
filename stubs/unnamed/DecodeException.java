// Stands in for protobuf-lite's InvalidProtocolBufferException under the name the UTF-8 decoder uses.
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

public final class DecodeException extends InvalidProtocolBufferException {
    public DecodeException(String message) {
        super(message);
    }
}
