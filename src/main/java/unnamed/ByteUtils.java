/*
 * Shared byte constants plus two helpers: a null check that throws NullPointerException with the
 * caller's message, and a fold of a long into an int hash.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtils {
	public static final byte[] EMPTY_BYTES;
	public static final Charset UTF8;

	static {
		// Class initialization looks up three charsets but keeps only UTF-8. It then sets up a
		// decoder over the empty array and pushes limit 0; an InvalidProtocolBufferException from
		// that becomes IllegalArgumentException during class loading.
		Charset.forName("US-ASCII");
		UTF8 = Charset.forName("UTF-8");
		Charset.forName("ISO-8859-1");
		EMPTY_BYTES = new byte[0];
		ByteBuffer.wrap(EMPTY_BYTES);
		ByteArrayDecoder wrap = new ByteArrayDecoder();
		wrap.limit = Integer.MAX_VALUE;
		wrap.buffer = EMPTY_BYTES;
		wrap.bufferEnd = 0 + 0;
		wrap.position = 0;
		wrap.start = 0;
		VarHandle.storeStoreFence();
		try {
			wrap.pushLimit(0);
		} catch (InvalidProtocolBufferException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public static void checkNotNull(Object reference, String errorMessage) {
		if (reference == null) {
			throw new NullPointerException(errorMessage);
		}
	}

	public static int hashLong(long j) {
		// XORs the high 32 bits into the low 32 and keeps the low half; for 1L << 32 the result is
		// 1.
		return (int) (j ^ (j >>> 32));
	}
}
