// Stands in for Media3 MediaCodecUtil.DecoderQueryException: the device's codec list could not be read.
package unnamed;

public final class CodecQueryException extends Exception {
    public CodecQueryException(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
