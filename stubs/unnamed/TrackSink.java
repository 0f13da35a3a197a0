// Stands in for Media3 ExtractorOutput: hands out one track output per id and keeps the seek map.
package unnamed;

import android.util.SparseArray;

public final class TrackSink {
    public final SparseArray<BaseSink> tracks = new SparseArray<>();
    public boolean tracksEnded;
    public SeekMap seekMap;

    public TrackOutput track(int id, int type) {
        BaseSink track = tracks.get(id);
        if (track == null) {
            track = new BaseSink(id, type);
            tracks.put(id, track);
        }
        return track;
    }

    public void endTracks() {
        tracksEnded = true;
    }

    public void setSeekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
    }
}
