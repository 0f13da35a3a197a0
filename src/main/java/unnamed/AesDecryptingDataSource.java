/*
 * Decrypts an upstream media source as it is read, using AES in CBC mode with PKCS7 padding and
 * the key and IV held in public fields. open builds a decrypting cipher, puts a CipherInputStream
 * over a DataSourceInputStream on the upstream, and opens the upstream at once. read then pulls
 * plaintext through that stream, and URI, headers and transfer listeners go straight to the
 * upstream.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptingDataSource implements MediaDataSource {
    /**
     * Set by open and cleared by close; once it is null, a repeated close does nothing.
     */
    public CipherInputStream cipherStream;
    public byte[] iv;
    /**
     * secretKey and iv must be set before open; a key or IV the cipher rejects is rethrown as
     * RuntimeException.
     */
    public byte[] secretKey;
    public MediaDataSource upstream;

    @Override
    public final void addTransferListener(Stats p0) {
        this.upstream.addTransferListener(p0);
    }

    @Override
    public final void close() throws IOException {
        if (this.cipherStream != null) {
            this.cipherStream = null;
            this.upstream.close();
        }
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final long open(DataSpec p0) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            SecretKeySpec secretKeySpec = new SecretKeySpec(this.secretKey, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(this.iv);
            try {
                // Mode 2 is Cipher.DECRYPT_MODE.
                cipher.init(2, secretKeySpec, ivParameterSpec);
                DataSourceInputStream inputStream = new DataSourceInputStream(this.upstream, p0);
                this.cipherStream = new CipherInputStream(inputStream, cipher);
                // Open the upstream source right away
                if (!inputStream.opened) {
                    // Opening here makes upstream failures come out of open as IOException, not
                    // out of the first read.
                    inputStream.dataSource.open(inputStream.dataSpec);
                    inputStream.opened = true;
                }
                // -1 is returned in place of a length, because the decrypted size is never
                // computed.
                return -1L;
            } catch (InvalidAlgorithmParameterException e) {
                throw new RuntimeException(e);
            } catch (InvalidKeyException e2) {
                throw new RuntimeException(e2);
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e3) {
            throw new RuntimeException(e3);
        }
    }

    @Override
    public final int read(byte[] p0, int p1, int p2) {
        try {
            int i = this.cipherStream.read(p0, p1, p2);
            // Any negative count from the cipher stream, meaning end of data, is reported as -1.
            if (i < 0) {
                return -1;
            }
            return i;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave read unwrapped, although read declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
