/*
 * Wraps a `Version`, with `DEFAULT` built from 2, 1, 5. Equality depends only on `version`, and
 * the hash combines `version` with fixed constants, so equal objects hash alike.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Objects;

public final class VersionInfo {
    public static final VersionInfo DEFAULT;

    public Version version;

    static {
        Version version = Version.of(2, 1, 5);
        VersionInfo info = new VersionInfo();
        info.version = version;
        VarHandle.storeStoreFence();
        DEFAULT = info;
    }

    public VersionInfo() {
    }

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof VersionInfo) {
            VersionInfo info = (VersionInfo) other;
            // Throws `NullPointerException` if this object's version is null.
            if (this.version.equals(info.version)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Apart from `version`, the array holds two nulls and five trues.
        return Objects.hash(new Object[]{this.version, null, null, true, true, true, true, true});
    }
}
