/*
 * Tests media data-source pieces: the DataSpec request description, transfer tracking that feeds a
 * bandwidth estimate, and an AES-decrypting source reading from an in-memory upstream. DataSpec's
 * constructor takes the uri, a method number, body, headers, position, length, key and flags, in
 * that order, as the printed form below bears out. ByteSource serves a fixed byte array as the
 * upstream and counts how often it is opened and closed.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class DataSourceTest {
    private static final Uri URI = Uri.parse("https://radio.invalid/stream");

    /**
     * A spec for URI with method 1, position 0, length -1, no body, no key and the given flags.
     */
    private static DataSpec spec(int flags) {
        return new DataSpec(URI, 1, null, Collections.emptyMap(), 0, -1, null, flags);
    }

    @Test
    public void dataSpecCopiesHeadersSubrangesAndPrintsItself() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Icy-MetaData", "1");
        // The header map is copied, so the Range header added afterwards is absent. The empty body
        // is kept as null.
        DataSpec spec = new DataSpec(URI, 2, new byte[0], headers, 10, 1000, "key", 4);
        headers.put("Range", "bytes=0-");
        assertNull(spec.httpBody);
        assertEquals(1, spec.httpRequestHeaders.size());

        // subrange(200) moves the position from 10 to 210 and cuts the length from 1000 to 800,
        // keeping the method, key and flags. A subrange of 0 returns the same object.
        DataSpec sub = spec.subrange(200);
        assertEquals("DataSpec[POST https://radio.invalid/stream, 210, 800, key, 4]", sub.toString());
        assertSame(spec, spec.subrange(0));
        // toBuilder passes the same header map instance through instead of copying it again.
        assertSame(sub.httpRequestHeaders, sub.toBuilder().httpRequestHeaders);
        // a subrange that leaves nothing, and an unknown method, are refused
        assertThrows(IllegalArgumentException.class, () -> spec.subrange(1000));
        // The constructor accepts method 7; only toString, which needs the method's name, throws.
        assertThrows(IllegalStateException.class, () -> new DataSpec(URI, 7, null, headers, 0, -1, null, 0).toString());
    }

    @Test
    public void transfersFeedTheBandwidthEstimateOncePerListener() {
        TransferTracker tracker = new TransferTracker(true) { };
        Stats stats = new Stats();
        long[] sample = new long[3];
        stats.eventDispatcher.add((ms, bytes, bitrate) -> {
            sample[0] = ms;
            sample[1] = bytes;
            sample[2] = bitrate;
        });
        tracker.addListener(stats);
        tracker.addListener(stats);

        tracker.onTransferStart(spec(0));
        // 600,000 bytes over 1,000 ms on the shadow clock give 600,000 × 8 × 1000 / 1000 =
        // 4,800,000 bits per second. That rate is both the event's third value and the new
        // estimate.
        tracker.addBytesTransferred(600_000);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tracker.onTransferEnd();
        assertArrayEquals(new long[] {1000, 600_000, 4_800_000}, sample);
        assertEquals(4_800_000, stats.bitrateEstimate);
        // The transfer count is back to 0 once the transfer ends.
        assertEquals(0, stats.transferCount);

        // flag 8 keeps a transfer out of the accounting
        tracker.onTransferStart(spec(8));
        tracker.addBytesTransferred(5);
        tracker.onTransferEnd();
        // totalBytes still holds only the first transfer's 600,000, and bytesTransferred is 0
        // after the end.
        assertEquals(600_000, stats.totalBytes);
        assertEquals(0, stats.bytesTransferred);
    }

    @Test
    public void aesSourceDecryptsWhatWasEncrypted() throws Exception {
        // A 16-byte key and IV select AES-128 in CBC mode with PKCS5 padding, so the 100 plain
        // bytes encrypt to 112.
        byte[] key = "0123456789abcdef".getBytes();
        byte[] iv = "fedcba9876543210".getBytes();
        byte[] plain = new byte[100];
        for (int i = 0; i < plain.length; i++) {
            plain[i] = (byte) (i * 7);
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        ByteSource upstream = new ByteSource(cipher.doFinal(plain));

        AesDecryptingDataSource source = new AesDecryptingDataSource();
        source.secretKey = key;
        source.iv = iv;
        source.upstream = upstream;
        // open reports -1 rather than the upstream's 112-byte length, and it still opens the
        // upstream.
        assertEquals(-1, source.open(spec(0)));
        assertTrue(upstream.opened);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16];
        // Reading 16 bytes at a time until -1 must return exactly the 100 plain bytes, with the
        // padding removed.
        for (int n; (n = source.read(buffer, 0, buffer.length)) != -1; ) {
            out.write(buffer, 0, n);
        }
        assertArrayEquals(plain, out.toByteArray());
        source.close();
        // A second close must not close the upstream again, so the count stays at 1.
        source.close();
        assertEquals(1, upstream.closes);
    }

    /**
     * Hands out its array in order, returns -1 once position reaches the end, and counts closes.
     */
    private static final class ByteSource implements MediaDataSource {
        final byte[] data;
        int position;
        boolean opened;
        int closes;

        ByteSource(byte[] data) {
            this.data = data;
        }

        public void addTransferListener(Stats listener) { }

        public long open(DataSpec spec) {
            opened = true;
            return data.length;
        }

        public int read(byte[] buffer, int offset, int length) {
            if (position == data.length) {
                return -1;
            }
            int n = Math.min(length, data.length - position);
            System.arraycopy(data, position, buffer, offset, n);
            position += n;
            return n;
        }

        public Map getResponseHeaders() {
            return Collections.emptyMap();
        }

        public Uri getUri() {
            return URI;
        }

        public void close() throws IOException {
            closes++;
        }
    }
}
