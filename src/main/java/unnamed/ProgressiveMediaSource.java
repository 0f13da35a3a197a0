/*
 * Serves one media item through a single progressive period. prepareSource binds the load control
 * to the calling looper and publishes the first timeline. createPeriod builds a ProgressivePeriod
 * wired to a fresh data layer, the holder's reader, the load control, event dispatchers and this
 * source as listener. onUpdatePosition republishes a SingleTimeline only when duration,
 * seekability, live state or seeking changes. releasePeriod frees the sample queues' DRM sessions,
 * the loader and pending handler messages. getItem and updateItem are synchronized so the item can
 * be swapped safely from other threads.
 */
package unnamed;

import android.net.Uri;
import android.os.ConditionVariable;
import android.os.Looper;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProgressiveMediaSource extends BaseSource {
    public LayerProvider player;
    public MediaItemHolder mediaItemHolder;
    public LoadControl loadControl;
    public LoadErrorPolicy drmSessions;
    public int continueLoadingCount;

    public Stats transferListener;
    public MediaItem currentTimeline;
    public boolean timelineReady;
    public boolean dynamicRange;
    public PeriodEventListener eventDispatcher;
    public boolean loadPending;
    public boolean seeking;
    public long pendingPositionUs;

    @Override
    public final boolean canUpdateItem(MediaItem station2) {
        // The current item must have a local config, because getClass throws a
        // NullPointerException on null.
        ItemConfig localConfiguration = getItem().localConfig;
        localConfiguration.getClass();
        ItemConfig localConfiguration2 = station2.localConfig;
        // The new item is accepted only if it has a local config whose uri, imageDurationMs and
        // cacheKey all match. Objects.equals treats two null cache keys as equal.
        return localConfiguration2 != null && localConfiguration2.uri.equals(localConfiguration.uri) && localConfiguration2.imageDurationMs == localConfiguration.imageDurationMs && Objects.equals(localConfiguration2.cacheKey, localConfiguration.cacheKey);
    }

    @Override
    public final Period createPeriod(PeriodId periodId, ByteArrayPool allocator, long positionUs) {
        // Each period gets its own data layer from the provider.
        MediaDataSource layer = this.player.getLayer();
        Stats settings = this.transferListener;
        // transferListener is set in prepareSource, so before preparation the layer gets no
        // listener.
        if (settings != null) {
            layer.addTransferListener(settings);
        }
        ItemConfig localConfiguration = getItem().localConfig;
        localConfiguration.getClass();
        Object init = ProgressivePeriod.INIT;
        Uri uri = localConfiguration.uri;
        MediaItemHolder holder = this.mediaItemHolder;
        // Throws if playerKey is null, so the source must be attached to a player before periods
        // are created.
        this.playerKey.getClass();
        ContentReader reader = (ContentReader) holder.reader;
        Resource readerHolder = new Resource();
        readerHolder.source = reader;
        // The fence makes the reader visible before readerHolder is shared with the period.
        VarHandle.storeStoreFence();
        LoadControl loadControl = this.loadControl;
        CopyOnWriteArrayList copyOnWriteArrayList = this.dispatcher.listeners;
        SessionEvents sessionEvents = new SessionEvents(copyOnWriteArrayList, 0, periodId);
        LoadErrorPolicy timeSource = this.drmSessions;
        SourceEvents sourceEvents = eventsFor(periodId);
        String str = localConfiguration.cacheKey;
        int loadingCount = this.continueLoadingCount;
        PeriodEventListener listener = this.eventDispatcher;
        // The image duration is converted from milliseconds to microseconds.
        long itemDuration = MediaUtils.msToUs(localConfiguration.imageDurationMs);
        ProgressivePeriod period = new ProgressivePeriod();
        period.uri = uri;
        period.layer = layer;
        period.sessionProvider = loadControl;
        period.sessionEvents = sessionEvents;
        period.timeSource = timeSource;
        period.sourceEvents = sourceEvents;
        period.listener = this;
        period.allocator = allocator;
        period.cacheKey = str;
        period.loadingCount = loadingCount;
        period.eventListener = listener;
        // Long.MIN_VALUE marks that no seek is pending.
        period.seekPosition = Long.MIN_VALUE;
        period.loader = new Resource("ProgressiveMediaPeriod", (byte) 1);
        period.readerHolder = readerHolder;
        period.itemDuration = itemDuration;
        // The condition variable starts closed, so anything waiting on it blocks until it is
        // opened.
        period.signal = new ConditionVariable(false);
        PeriodTask prepareTask = new PeriodTask((byte) 1);
        prepareTask.period = period;
        VarHandle.storeStoreFence();
        // Each task is linked to the period and fenced before it is stored, so the period's fields
        // are visible when a task reads them.
        period.prepareTask = prepareTask;
        PeriodTask continueTask = new PeriodTask((byte) 2);
        continueTask.period = period;
        VarHandle.storeStoreFence();
        period.continueTask = continueTask;
        period.handler = MediaUtils.createHandler(null);
        // All three track arrays start empty and are filled once tracks are known.
        period.trackIds = new TrackKey[0];
        period.sampleQueues = new SampleBuffer[0];
        period.trackStates = new TrackState[0];
        period.pendingItems = new ArrayList();
        // Long.MIN_VALUE + 1 is the unset-time value, the same one that onUpdatePosition tests
        // for.
        period.durationUs = -9223372036854775807L;
        period.mode = 1;
        VarHandle.storeStoreFence();
        return period;
    }

    @Override
    public final synchronized MediaItem getItem() {
        return this.currentTimeline;
    }

    @Override
    public final void prepareSource(Stats settings) {
        this.transferListener = settings;
        LoadControl loadControl = this.loadControl;
        // Must run on a thread with a Looper, because getClass throws a NullPointerException if
        // myLooper returns null.
        Looper looperMyLooper = Looper.myLooper();
        looperMyLooper.getClass();
        PlayerKey playerKey = this.playerKey;
        playerKey.getClass();
        loadControl.setPlayer(looperMyLooper, playerKey);
        loadControl.prepare();
        // Publishes a timeline right away, using the stored position and flags.
        notifySourceInfo();
    }

    @Override
    public final void releasePeriod(Period period) {
        ProgressivePeriod progressivePeriod = (ProgressivePeriod) period;
        // The sample queues are only touched when the period was prepared. The loader, handler and
        // callback below are released in every case.
        if (progressivePeriod.prepared) {
            for (SampleBuffer sampleBuffer : progressivePeriod.sampleQueues) {
                sampleBuffer.discard();
                DrmSession drmSession = sampleBuffer.session;
                if (drmSession != null) {
                    // Each DRM session is released with the buffer's own events, then session and
                    // format are cleared so they are not used again.
                    drmSession.release(sampleBuffer.events);
                    sampleBuffer.session = null;
                    sampleBuffer.format = null;
                }
            }
        }
        progressivePeriod.loader.release(progressivePeriod);
        // Passing null removes every pending callback and message on the period's handler.
        progressivePeriod.handler.removeCallbacksAndMessages(null);
        progressivePeriod.periodCallback = null;
        progressivePeriod.released = true;
    }

    @Override
    public final void releaseSource() {
        this.loadControl.release();
    }

    @Override
    public final synchronized void updateItem(MediaItem station2) {
        this.currentTimeline = station2;
    }

    public final void notifySourceInfo() {
        Object uid = SingleTimeline.UID;
        long position = this.pendingPositionUs;
        boolean ready = this.timelineReady;
        boolean live = this.dynamicRange;
        MediaItem timeline = getItem();
        // Live settings are attached only when the last update was marked live.
        LiveSettings liveSettings = live ? timeline.liveConfig : null;
        // Both leading times are the unset value, and the stored position is passed twice.
        TimelineBase info = new SingleTimeline(-9223372036854775807L, -9223372036854775807L, position, position, 0L, 0L, ready, false, false, null, timeline, liveSettings);
        // While a seek is flagged, the timeline is wrapped in a TimelineWrapper.
        refreshInfo(this.seeking ? new TimelineWrapper(info) : info);
    }

    public final void onUpdatePosition(long positionUs, PositionMap positionMap, boolean live) {
        // After an update with an incomplete map, a later complete map is ignored. For example, if
        // the first call's map is incomplete, loadPending becomes true and that call goes on. A
        // second call with a complete map then returns here with nothing changed.
        if (this.loadPending && positionMap.isComplete()) {
            return;
        }
        this.loadPending = !positionMap.isComplete();
        // An unset position falls back to the stored one, so only the seekability or live state
        // can differ.
        if (positionUs == -9223372036854775807L) {
            positionUs = this.pendingPositionUs;
        }
        boolean seekable = positionMap.isSeekable();
        // The timeline is republished only if a value changed or a seek is pending, and seeking is
        // cleared once it has been reported.
        if (this.seeking || this.pendingPositionUs != positionUs || this.timelineReady != seekable || this.dynamicRange != live) {
            this.pendingPositionUs = positionUs;
            this.timelineReady = seekable;
            this.dynamicRange = live;
            this.seeking = false;
            notifySourceInfo();
        }
    }
}
