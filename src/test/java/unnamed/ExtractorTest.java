/*
 * Feeds hand-built byte streams through the media extraction classes. An ADTS extractor reads from
 * an in-memory input into a TrackSink, and an Ogg packet reader joins lacing values across pages.
 * An OffsetSeekMap shifts a delegate's seek points by a shared start offset, a sink switches
 * between two BaseSinks, and a transport stream's PAT reader registers program map readers. The
 * helpers build frames and pages so that lengths and fill bytes can be traced into the outputs.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtractorTest {

    /** An ADTS frame without CRC: 44.1 kHz (index 4), stereo, payload bytes all set to fill. */
    private static byte[] adtsFrame(int length, int fill) {
        byte[] frame = new byte[length];
        Arrays.fill(frame, (byte) fill);
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xF1;
        frame[2] = (byte) (1 << 6 | 4 << 2);
        // Spreads the frame length over three bytes: its top bits end byte 3, the next eight fill
        // byte 4 and the low three start byte 5. For 700 that gives 0, 87 and 4 << 5.
        frame[3] = (byte) (2 << 6 | length >> 11);
        frame[4] = (byte) (length >> 3);
        frame[5] = (byte) ((length & 7) << 5 | 0x1F);
        frame[6] = (byte) 0xFC;
        return frame;
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    @Test
    public void adtsIsSniffedPastAnId3TagAndReadIntoSamples() throws Exception {
        // Each frame is 700 bytes with the 7-byte header written above, leaving 693 payload bytes;
        // the fills 1 to 4 tell the frames apart.
        byte[] frames = concat(adtsFrame(700, 1), adtsFrame(700, 2), adtsFrame(700, 3), adtsFrame(700, 4));
        // A tag header followed by 132 zero bytes; the second sniff has to step over it to reach
        // the frames, while 8200 zero bytes are refused.
        byte[] id3 = concat(new byte[] {'I', 'D', '3', 4, 0, 0, 0, 0, 1, 4}, new byte[132]);
        assertTrue(new AdtsStreamExtractor(0).sniff(new PeekingInput(frames)));
        assertTrue(new AdtsStreamExtractor(0).sniff(new PeekingInput(concat(id3, frames))));
        assertFalse(new AdtsStreamExtractor(0).sniff(new PeekingInput(new byte[8200])));

        AdtsStreamExtractor extractor = new AdtsStreamExtractor(0);
        TrackSink output = new TrackSink();
        extractor.init(output);
        PeekingInput input = new PeekingInput(frames);
        while (extractor.read(input, new SeekPosition()) == 0) { }
        assertTrue(output.tracksEnded);
        assertTrue(output.seekMap instanceof UnseekableMap);
        BaseSink track = output.tracks.get(0);
        assertEquals("audio/mp4a-latm", track.format.sampleMimeType);
        assertEquals(44100, track.format.sampleRate);
        assertEquals(2, track.format.channelCount);
        assertEquals(4, track.samples.size());
        assertArrayEquals(new long[] {23219, 1, 693, 693}, track.samples.get(1));
        byte[] data = track.data.toByteArray();
        // Only payloads reach the sink: four frames of 700 bytes less the 7-byte header. Byte 2 *
        // 693 is the first payload byte of the third frame, which was filled with 3.
        assertEquals(4 * 693, data.length);
        assertEquals(3, data[2 * 693]);
    }

    /** An Ogg page: type flags, lacing values, then the body. */
    private static byte[] oggPage(int typeFlags, int[] laces, byte[] body) {
        // 27 fixed header bytes, then one lacing value per segment; byte 26 holds the segment
        // count, byte 5 the flags, and the other header fields stay zero.
        byte[] header = new byte[27 + laces.length];
        header[0] = 'O';
        header[1] = 'g';
        header[2] = 'g';
        header[3] = 'S';
        header[5] = (byte) typeFlags;
        header[26] = (byte) laces.length;
        for (int i = 0; i < laces.length; i++) {
            header[27 + i] = (byte) laces[i];
        }
        return concat(header, body);
    }

    private static byte[] filled(int length, int fill) {
        byte[] bytes = new byte[length];
        Arrays.fill(bytes, (byte) fill);
        return bytes;
    }

    private static byte[] nextPacket(OggPacketReader reader, PeekingInput input) throws Exception {
        if (!reader.readPacket(input)) {
            return null;
        }
        // Copies only up to limit, since the buffer's array can be longer than the packet just
        // read; null marks the end of input.
        return Arrays.copyOf(reader.packetBuffer.data, reader.packetBuffer.limit);
    }

    private static OggPacketReader oggReader() {
        OggPacketReader reader = new OggPacketReader();
        reader.page = new PageHeader();
        reader.packetBuffer = new ParsableByteArray(0);
        reader.segmentIndex = -1;
        return reader;
    }

    @Test
    public void oggPacketsJoinLacesAndContinueOnTheNextPage() throws Exception {
        // Flag 1 marks this page as continuing a packet. Its 10 bytes of 2 finish the packet left
        // open on the first page, and its 5 bytes of 3 form a packet of their own.
        byte[] second = oggPage(1, new int[] {10, 5}, concat(filled(10, 2), filled(5, 3)));
        // On the first page, laces 255 and 45 make one 300-byte packet, and the final 255 leaves a
        // packet open into the next page: 255 + 10 gives the 265 bytes of 2.
        byte[] pages = concat(oggPage(0, new int[] {255, 45, 255}, concat(filled(300, 1), filled(255, 2))), second);
        OggPacketReader reader = oggReader();
        PeekingInput input = new PeekingInput(pages);
        assertArrayEquals(filled(300, 1), nextPacket(reader, input));
        assertArrayEquals(filled(265, 2), nextPacket(reader, input));
        assertArrayEquals(filled(5, 3), nextPacket(reader, input));
        assertNull(nextPacket(reader, input));

        // the tail of a packet whose start was never read is skipped
        assertArrayEquals(filled(5, 3), nextPacket(oggReader(), new PeekingInput(second)));
    }

    @Test
    public void offsetSeekMapShiftsPositionsAndKeepsTimes() {
        SeekMap delegate = timeUs -> {
            SeekPoints points = new SeekPoints();
            points.first = new SeekPoint(timeUs, 1000);
            points.second = new SeekPoint(timeUs + 10, 2000);
            return points;
        };
        StartOffsetHolder offset = new StartOffsetHolder();
        offset.startOffset = 44;
        // The holder is read on each call, so changing startOffset later changes the result: 1000
        // + 44 = 1044, then 1000 + 0.
        OffsetSeekMap map = new OffsetSeekMap(offset, new UnseekableMap(5), delegate);
        SeekPoints points = map.getSeekPoints(500);
        assertEquals(500, points.first.timeUs);
        assertEquals(1044, points.first.position);
        assertEquals(510, points.second.timeUs);
        assertEquals(2044, points.second.position);
        offset.startOffset = 0;
        assertEquals(1000, map.getSeekPoints(500).first.position);
    }

    @Test
    public void switchableSinkRoutesSamplesByTheFlagAndFormatsToItsSink() {
        SwitchableSink sink = new SwitchableSink();
        BaseSink main = new BaseSink(0, 1);
        BaseSink alternate = new BaseSink(1, 1);
        sink.sink = sink.defaultSink = main;
        sink.alternateSink = alternate;
        sink.useAlternate = new AtomicBoolean();
        ParsableByteArray bytes = new ParsableByteArray(4);
        // With the flag false, bytes and metadata go to main. After the flag is set, sampleData
        // and the metadata with first argument 7 go to alternate, while format still goes to main.
        sink.writeBuffer(2, bytes);
        sink.sampleMetadata(0, 1, 2, 0, null);
        sink.useAlternate.set(true);
        sink.sampleData(bytes, 2, 0);
        sink.sampleMetadata(7, 1, 2, 0, null);
        sink.format(new Format("audio/opus", 48000, 2));
        assertEquals(2, main.data.size());
        assertEquals(1, main.samples.size());
        assertEquals(7, alternate.samples.get(0)[0]);
        assertEquals(48000, main.format.sampleRate);
        assertNull(alternate.format);
    }

    /** A PAT section without its CRC: the 8-byte header, then programs 0 (network PID 0x10), 1 (PMT 0x100) and 2 (PMT 0x101). */
    private static final byte[] PAT = {0, (byte) 0xB0, 0x15, 0, 1, (byte) 0xC1, 0, 0,
        0, 0, (byte) 0xE0, 0x10, 0, 1, (byte) 0xE1, 0x00, 0, 2, (byte) 0xE1, 0x01};

    @Test
    public void patSectionRegistersAReaderForEachProgramMapPid() {
        for (int mode : new int[] {0, 2}) {
            StreamReader ts = new StreamReader(mode);
            // The reader at PID 0 exists right after construction and is fed the section directly.
            SectionConsumer patReader = (SectionConsumer) ts.readers.get(0).reader;
            patReader.consume(new ParsableByteArray(PAT));
            // a repeated section registers nothing new
            patReader.consume(new ParsableByteArray(PAT));
            // Two program map PIDs, not four: the duplicate section added nothing, and program 0
            // registers no reader for its network PID.
            assertEquals(2, ts.remainingPmtCount);
            assertNull(ts.readers.get(0x10));
            for (int pid : new int[] {0x100, 0x101}) {
                TableReader pmtReader = (TableReader) ts.readers.get(pid).reader;
                assertEquals(pid, pmtReader.pid);
                assertSame(ts, pmtReader.owner);
            }
            // only HLS keeps reading the PAT
            assertEquals(mode == 2, ts.readers.get(0) != null);
        }
    }
}
