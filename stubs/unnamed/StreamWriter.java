// Stands in for the DataStore serializer's write: the stand-in store keeps its value as UTF-8 text.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class StreamWriter {
    public static void write(Object data, OutputStream sink) throws IOException {
        sink.write(String.valueOf(data).getBytes(StandardCharsets.UTF_8));
    }
}
