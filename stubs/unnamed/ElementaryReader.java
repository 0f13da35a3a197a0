// Stands in for Media3 AdtsReader: finds ADTS frames in the data it is given and writes each frame's payload to its track as one sample.
package unnamed;

public final class ElementaryReader implements EventSink {
    // by the header's sampling frequency index
    public static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    public final String mimeType;
    public final ParsableByteArray header = new ParsableByteArray(9);
    public final ParsableBitArray headerBits = new ParsableBitArray(header.data, 9);
    public TrackOutput output;
    public Format format;
    public long timeUs;
    public long sampleDurationUs;
    // header bytes read so far; 1 and 2 mean the sync word is being matched
    public int headerBytes;
    public int sampleSize;
    public int sampleBytesLeft;

    /** The ID3, language and role arguments are not kept: this reader writes no ID3 track. */
    public ElementaryReader(boolean exposeId3, String language, int roleFlags, String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public void onReset() {
        headerBytes = 0;
        sampleBytesLeft = 0;
    }

    @Override
    public void onResult(TrackSink extractorOutput, TrackIdGenerator idGenerator) {
        // 1 is Media3's audio track type
        output = extractorOutput.track(idGenerator.generateNewId(), 1);
    }

    /** A packet starts: its flags and, unless unknown, the time of its first sample. */
    @Override
    public void onProgress(int flags, long packetTimeUs) {
        if (packetTimeUs != MediaUtils.TIME_UNSET) {
            timeUs = packetTimeUs;
        }
    }

    @Override
    public void onRequest(ParsableByteArray data) {
        while (data.bytesLeft() > 0) {
            if (sampleBytesLeft > 0) {
                int count = Math.min(data.bytesLeft(), sampleBytesLeft);
                output.sampleData(data, count, 0);
                sampleBytesLeft -= count;
                if (sampleBytesLeft == 0) {
                    // 1 marks a key frame: every AAC frame is one
                    output.sampleMetadata(timeUs, 1, sampleSize, 0, null);
                    timeUs += sampleDurationUs;
                }
            } else if (headerBytes < 2) {
                // the 12-bit sync word, then layer 0
                int b = data.readUnsignedByte();
                if (headerBytes == 1 && (b & 0xF6) == 0xF0) {
                    header.data[1] = (byte) b;
                    headerBytes = 2;
                } else {
                    headerBytes = b == 0xFF ? 1 : 0;
                }
            } else {
                // without the protection-absent bit a 2-byte CRC follows the 7 header bytes
                int headerSize = (header.data[1] & 1) == 0 ? 9 : 7;
                int count = Math.min(data.bytesLeft(), headerSize - headerBytes);
                data.readBytes(header.data, headerBytes, count);
                headerBytes += count;
                if (headerBytes == headerSize) {
                    parseHeader(headerSize);
                }
            }
        }
    }

    private void parseHeader(int headerSize) {
        headerBits.setPosition(18);
        int rateIndex = headerBits.readBits(4);
        headerBits.skipBits(1);
        int channelCount = headerBits.readBits(3);
        headerBits.skipBits(4);
        int frameLength = headerBits.readBits(13);
        headerBytes = 0;
        // a header that can't be right is passed over and the sync word looked for again
        if (rateIndex >= SAMPLE_RATES.length || frameLength <= headerSize) {
            return;
        }
        if (format == null) {
            format = new Format(mimeType, SAMPLE_RATES[rateIndex], channelCount);
            output.format(format);
            // an AAC frame holds 1024 samples per channel
            sampleDurationUs = 1024 * 1_000_000L / format.sampleRate;
        }
        sampleSize = frameLength - headerSize;
        sampleBytesLeft = sampleSize;
    }
}
