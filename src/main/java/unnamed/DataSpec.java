/*
 * Immutable description of one data request: URI, HTTP method, optional body, request headers,
 * starting byte position, length, cache key and flags. The constructor checks the ranges and
 * normalises the body and headers. toBuilder copies every field into a mutable DataRequest.
 * subrange derives a spec that starts further into the same resource. When the class is loaded,
 * the static initializer registers the name "media3.datasource" with MediaLibraryLoader.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {
    /**
     * Either positive or exactly -1, which means the length is unbounded or unknown; the
     * constructor rejects zero and every other negative value.
     */
    public final long length;
    public final String key;
    public final int flags;
    public final long position;
    public final Uri uri;
    /**
     * Kept as a byte. toString reads 1 as GET, 2 as POST and 3 as HEAD; any other value makes
     * toString throw IllegalStateException.
     */
    public final byte httpMethod;
    public final byte[] httpBody;
    /**
     * Holds an unmodifiable copy taken in the constructor, so later changes to the caller's map do
     * not show through.
     */
    public final Map httpRequestHeaders;
    public static final int DEFAULT_FLAGS;

    public DataSpec(Uri uri, int httpMethod, byte[] httpBody, Map httpRequestHeaders, long position, long length, String key, int flags) {
        super();
        Assertions.checkArgument(position >= 0L);
        Assertions.checkArgument(position >= 0L);
        // Zero is rejected, so an empty range cannot be described; -1 is the only allowed
        // non-positive value.
        Assertions.checkArgument(length > 0L || length == -1L);
        // A null uri fails here with NullPointerException, before any field is assigned.
        uri.getClass();
        this.uri = uri;
        this.httpMethod = (byte) httpMethod;
        // an empty body is stored as no body
        this.httpBody = httpBody == null || httpBody.length == 0 ? null : httpBody;
        // Passing a null header map throws here, because the HashMap copy constructor rejects
        // null.
        this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap<>(httpRequestHeaders));
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    /**
     * The builder gets the same body array and header map references, not copies.
     */
    public final DataRequest toBuilder() {
        DataRequest builder = new DataRequest();
        builder.uri = this.uri;
        builder.httpMethod = this.httpMethod;
        builder.httpBody = this.httpBody;
        builder.httpRequestHeaders = this.httpRequestHeaders;
        builder.position = this.position;
        builder.length = this.length;
        builder.key = this.key;
        builder.flags = this.flags;
        return builder;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DataSpec[");
        String str = "GET";
        int method = this.httpMethod;
        switch (method) {
            case 2: {
                str = "POST";
                break;
            }
            case 3: {
                str = "HEAD";
                break;
            }
            case 1: {
                break;
            }
            default: {
                throw new IllegalStateException();
            }
        }
        return stringBuilder.append(str).append(" ").append(this.uri).append(", ").append(this.position).append(", ").append(this.length).append(", ").append(this.key).append(", ").append(this.flags).append("]").toString();
    }

    /**
     * Example: position 200, length 1000, offset 100 gives position 300 and length 900; an
     * unbounded length stays -1. With offset 0 the length is always unchanged, so this instance is
     * returned. An offset equal to or past a known length produces a length the constructor
     * rejects.
     */
    public final DataSpec subrange(long offset) {
        long length = this.length;
        long newLength = length != -1L ? length - offset : -1L;
        if (offset == 0L && length == newLength) {
            return this;
        }
        return new DataSpec(this.uri, this.httpMethod, this.httpBody, this.httpRequestHeaders, this.position + offset, newLength, this.key, this.flags);
    }

    static {
        DEFAULT_FLAGS = 0;
        MediaLibraryLoader.load("media3.datasource");
    }
}
