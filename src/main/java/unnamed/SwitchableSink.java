/*
 * A TrackOutput that forwards sample calls to defaultSink or alternateSink. The useAlternate flag
 * is read again on every call, so changing it redirects the next write. Format calls always go to
 * the separate sink field, and seek calls reach neither output.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchableSink implements TrackOutput {
    public BaseSink sink;
    public BaseSink defaultSink;
    public TrackOutput alternateSink;

    public AtomicBoolean useAlternate;

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfo cryptoData) {
        TrackOutput sink = this.selectSink();
        sink.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }

    @Override
    public final void sampleData(ParsableByteArray buffer, int length, int offset) {
        TrackOutput sink = this.selectSink();
        sink.sampleData(buffer, length, offset);
    }

    @Override
    public final int readSample(DataReader reader, int length, boolean allowEndOfInput) {
        TrackOutput sink = this.selectSink();
        return sink.readSample(reader, length, allowEndOfInput);
    }

    @Override
    public final void format(Format format) {
        // Skips selectSink, so the format reaches sink even when alternateSink is the one
        // receiving samples.
        this.sink.format(format);
    }

    @Override
    public final void seek(long position) {
    }

    @Override
    public final void writeBuffer(int length, ParsableByteArray buffer) {
        TrackOutput sink = this.selectSink();
        sink.writeBuffer(length, buffer);
    }

    @Override
    public final int readNoCommit(DataReader reader, int length, boolean allowEndOfInput) {
        TrackOutput sink = this.selectSink();
        return sink.readNoCommit(reader, length, allowEndOfInput);
    }

    public final TrackOutput selectSink() {
        // Because each call chooses on its own, a sample's data and its metadata may reach
        // different outputs if the flag changes between the two calls.
        if (this.useAlternate.get()) {
            return this.alternateSink;
        }

        return this.defaultSink;
    }
}
