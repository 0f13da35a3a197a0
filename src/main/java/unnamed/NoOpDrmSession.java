/*
 * A DrmSession whose answers are fixed. It plays no clear samples, needs no secure decoder, has no
 * crypto config, uses the Uuids.DEFAULT scheme and always reports state 1. acquire and release do
 * nothing. Only error() depends on instance data, and it returns the session field.
 */
package unnamed;

import java.util.UUID;

public final class NoOpDrmSession implements DrmSession {
    public SessionError session;

    @Override // unnamed.DrmSession
    public final boolean playsClearSamples() {
        return false;
    }

    @Override // unnamed.DrmSession
    public final void release(SessionEvents events) {
    }

    @Override // unnamed.DrmSession
    public final void acquire(SessionEvents events) {
    }

    @Override // unnamed.DrmSession
    public final UUID schemeUuid() {
        return Uuids.DEFAULT;
    }

    @Override // unnamed.DrmSession
    public final int state() {
        return 1;
    }

    @Override // unnamed.DrmSession
    public final boolean needsSecureDecoder(String str) {
        return false;
    }

    @Override // unnamed.DrmSession
    public final SessionError error() {
        return this.session;
    }

    @Override // unnamed.DrmSession
    public final CryptoSettings cryptoConfig() {
        return null;
    }
}
