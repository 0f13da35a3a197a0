// Stands in for Media3 ProgressiveMediaPeriod: the loading parts a progressive source sets up, without a load engine behind them.
package unnamed;

import android.net.Uri;
import android.os.ConditionVariable;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class ProgressivePeriod implements Period {
    /** The request header that asks a radio server to interleave ICY stream metadata. */
    public static final Map<String, String> INIT = Collections.singletonMap("Icy-MetaData", "1");

    public Uri uri;
    public MediaDataSource layer;
    public LoadControl sessionProvider;
    public SessionEvents sessionEvents;
    public LoadErrorPolicy timeSource;
    public SourceEvents sourceEvents;
    public ProgressiveMediaSource listener;
    public ByteArrayPool allocator;
    public String cacheKey;
    public int loadingCount;
    public PeriodEventListener eventListener;
    public long seekPosition;
    public Resource loader;
    public Resource readerHolder;
    public long itemDuration;
    public ConditionVariable signal;
    public PeriodTask prepareTask;
    public PeriodTask continueTask;
    public Handler handler;
    public TrackKey[] trackIds;
    public SampleBuffer[] sampleQueues;
    public TrackState[] trackStates;
    public ArrayList pendingItems;
    public long durationUs;
    public int mode;
    public boolean prepared;
    public boolean released;
    public PeriodCallback periodCallback;
}
