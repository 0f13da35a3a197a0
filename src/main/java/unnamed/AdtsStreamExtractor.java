/*
 * Extracts an ADTS audio elementary stream: sniff checks the input, init registers the track with
 * the sink, and read feeds 2048-byte chunks to an ElementaryReader. init must run before read,
 * because read dereferences the stored output. The id3Header buffer is scratch for both the tag
 * header and the frame header bits, since adtsBitReader wraps the same array. seek resets the
 * reader and stores a start time that the next read hands to it.
 */
package unnamed;

import java.io.IOException;

public final class AdtsStreamExtractor implements StreamExtractor {
   public final ParsableBitArray adtsBitReader;
   public TrackSink output;
   public long firstSkippedBytes;
   public long timeUs;
   public final ParsableByteArray id3Header;
   public boolean seenFirstFrame;
   public final ElementaryReader reader;
   public boolean outputStarted;
   public final ParsableByteArray packetBuffer;

   public AdtsStreamExtractor(int flags) {
      this.reader = new ElementaryReader(true, null, 0, "audio/mp4a-latm");
      this.packetBuffer = new ParsableByteArray(2048);
      this.firstSkippedBytes = -1L;
      this.id3Header = new ParsableByteArray(10);
      // The bit reader shares the header scratch buffer.
      byte[] scratch = this.id3Header.data;
      this.adtsBitReader = new ParsableBitArray(scratch, scratch.length);
   }

   @Override
   public final void release() {
   }

   // Skips leading ID3 tags, then looks for several consecutive ADTS frame headers.
   @Override
   public final boolean sniff(InputSource input) throws IOException {
      int startPosition = 0;

      while(true) {
         ParsableByteArray header = this.id3Header;
         input.peek(header.data, 0, 10);
         header.setPosition(0);
         // The first three peeked bytes are compared with the tag marker; on a match the tag is
         // skipped and the loop checks for another tag.
         if (header.readUnsignedInt24() != 4801587) {
            input.resetPeek();
            input.skipPeek(startPosition);
            if (this.firstSkippedBytes == -1L) {
               this.firstSkippedBytes = (long)startPosition;
            }

            int validFrames = 0;
            int totalSize = 0;
            int position = startPosition;

            do {
               byte[] data = header.data;
               PeekingInput peekingInput = (PeekingInput)input;
               peekingInput.peekFully(data, 0, 2, false);
               header.setPosition(0);
               // Masked with 0xfff6, the first two bytes must equal 0xfff0; a candidate passes
               // once four headers are found in a row and the earlier frames spanned more than 188
               // bytes.
               if ((header.readUnsignedShort() & 0xfff6) == 65520) {
                  if (++validFrames >= 4 && totalSize > 188) {
                     return true;
                  }

                  // The four bytes after the two sync bytes are peeked; bit 14 of them is bit 30
                  // of the frame, where the 13-bit frame size starts. Six bytes are already
                  // peeked, so advancing by frameSize - 6 lands on the next header.
                  peekingInput.peekFully(header.data, 0, 4, false);
                  ParsableBitArray bits = this.adtsBitReader;
                  bits.setPosition(14);
                  int frameSize = bits.readBits(13);
                  if (frameSize > 6) {
                     peekingInput.advancePeekPosition(frameSize - 6, false);
                     totalSize += frameSize;
                     continue;
                  }

                  // Any failure restarts the search one byte further on with the counters cleared;
                  // after 8192 failed offsets past the tags, sniff gives up.
                  position++;
                  peekingInput.peekPosition = 0;
                  peekingInput.advancePeekPosition(position, false);
               } else {
                  position++;
                  peekingInput.peekPosition = 0;
                  peekingInput.advancePeekPosition(position, false);
               }

               validFrames = 0;
               totalSize = 0;
            } while(position - startPosition < 8192);

            return false;
         }

         header.skipBytes(3);
         // The size follows the 3-byte marker and 3 more header bytes; the next search starts
         // after the 10-byte header plus the tag body.
         int tagSize = header.readSynchSafeInt();
         startPosition += tagSize + 10;
         input.skipPeek(tagSize);
      }
   }

   @Override
   public final void seek(long position, long timeUs) {
      this.seenFirstFrame = false;
      this.reader.onReset();
      this.timeUs = timeUs;
   }

   @Override
   public final int read(InputSource input, SeekPosition seekPosition) throws IOException {
      this.output.getClass();
      input.getLength();
      ParsableByteArray buffer = this.packetBuffer;
      int bytesRead = input.read(buffer.data, 0, 2048);
      boolean endOfInput = false;
      if (bytesRead == -1) {
         endOfInput = true;
      }

      // The seek map is declared once, before any sample data reaches the reader, and it is
      // unseekable.
      if (!this.outputStarted) {
         this.output.setSeekMap(new UnseekableMap(-9223372036854775807L));
         this.outputStarted = true;
      }

      if (endOfInput) {
         return -1;
      } else {
         buffer.setPosition(0);
         buffer.setLimit(bytesRead);
         if (!this.seenFirstFrame) {
            ElementaryReader elementaryReader = this.reader;
            elementaryReader.timeUs = this.timeUs;
            this.seenFirstFrame = true;
         }

         this.reader.onRequest(buffer);
         return 0;
      }
   }

   @Override
   public final void init(TrackSink output) {
      this.output = output;
      TrackIdGenerator idGenerator = new TrackIdGenerator(0, 1);
      this.reader.onResult(output, idGenerator);
      output.endTracks();
   }
}
