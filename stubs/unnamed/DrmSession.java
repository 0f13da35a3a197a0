// Stands in for Media3's DrmSession.
package unnamed;

import java.util.UUID;

public interface DrmSession {
    boolean playsClearSamples();

    void release(SessionEvents events);

    void acquire(SessionEvents events);

    UUID schemeUuid();

    /** 1 is the error state. */
    int state();

    boolean needsSecureDecoder(String mimeType);

    SessionError error();

    CryptoSettings cryptoConfig();
}
