// Stands in for Media3 MediaCodecUtil.getDecoderInfos: the device's decoders for a format, from Android's codec list.
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import java.util.ArrayList;
import java.util.List;

public final class CodecSelector {
    /** Decoders of the format's MIME type; a secure one is asked for secure playback. Tunneling is not looked at. */
    public static List<DecoderInfo> getDecoderInfos(Format format, boolean secure, boolean tunneling) throws CodecQueryException {
        ArrayList<DecoderInfo> decoders = new ArrayList<>();
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                if (info.isEncoder()) continue;
                for (String type : info.getSupportedTypes()) {
                    if (!type.equalsIgnoreCase(format.sampleMimeType)) continue;
                    MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(type);
                    if (!secure || capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback)) {
                        decoders.add(new DecoderInfo(info.getName(), capabilities));
                    }
                }
            }
        } catch (RuntimeException e) {
            throw new CodecQueryException(e);
        }
        return decoders;
    }
}
