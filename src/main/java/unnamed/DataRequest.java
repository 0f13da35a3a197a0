/*
 * Mutable carrier for a request: URI, position, length, key, flags, HTTP method, body and headers.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DataRequest {
   public long position;
   public long length;
   public String key;
   public int flags;
   public Uri uri;
   public byte[] httpBody;
   public Map httpRequestHeaders;
   public byte httpMethod;
}
