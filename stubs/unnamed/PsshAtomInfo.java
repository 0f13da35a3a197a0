// Stands in for Media3's PsshAtomUtil.PsshAtom: what a parsed pssh atom holds.
package unnamed;

import java.util.UUID;

public final class PsshAtomInfo {
    public UUID uuid;
    public short version;
    public byte[] schemeData;
}
