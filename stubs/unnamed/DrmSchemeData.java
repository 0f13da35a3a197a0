// Stands in for Media3's DrmInitData.SchemeData: one DRM scheme's uuid, licence server and init data.
package unnamed;

import android.os.Parcelable;
import java.util.UUID;

public final class DrmSchemeData {
    public static final Parcelable.Creator<DrmSchemeData> CREATOR = new ParcelCreatorByType((byte) 3);

    public UUID uuid;
    public String mimeType;
    public String licenseUrl;
    public byte[] data;
}
