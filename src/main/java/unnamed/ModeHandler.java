/*
 * One class serves as parser factory, transfer function, no-op cancellable and event handler,
 * because each method switches on a mode byte fixed at construction. Event modes 8 to 12 take
 * audio track or device callbacks and check them against their sink's state. Depending on the
 * mode, they post a DispatchTask to the renderer's handler, wake the renderer, or set a stop flag.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.lang.invoke.VarHandle;
import java.util.ConcurrentModificationException;

public final class ModeHandler implements ParserFactory, EventAction, Cancellable, TransferFunction {

    /**
     * The shared instances use modes 0 to 2, which reach the default branch of every switch below.
     */
    public static final ModeHandler FIRST_MODE = new ModeHandler((byte) 0);
    public static final ModeHandler SECOND_MODE = new ModeHandler((byte) 1);
    public static final ModeHandler THIRD_MODE = new ModeHandler((byte) 2);
    public final byte mode;

    public ModeHandler(byte mode) {
        this.mode = mode;
    }

    /**
     * Each call builds a fresh one-element array; modes other than 3 and 4 get a FlaggedParser
     * with argument 0.
     */
    @Override public StreamParser[] createProcessors() {
        return switch (mode) {
            case 3 -> new StreamParser[]{new SyncFrameParser()};
            case 4 -> new StreamParser[]{new PacketParser()};
            default -> new StreamParser[]{new FlaggedParser(0)};
        };
    }

    @Override public double transfer(double arg) {
        return switch (mode) {
            // Piecewise on the magnitude: power form at or above the threshold, linear below;
            // copySign restores the input's sign, so -0.5 maps to the negative of 0.5's result.
            case 14 -> {
                double magnitude = arg < 0.0 ? -arg : arg;
                yield Math.copySign(magnitude >= 0.0031308049535603718
                        ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : magnitude / 0.07739938080495357, arg);
            }
            // Same piecewise shape with its own threshold and exponent 2.4, mirrored for negative
            // inputs the same way.
            case 15 -> {
                double magnitude = arg < 0.0 ? -arg : arg;
                yield Math.copySign(magnitude >= 0.04045
                        ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                        : magnitude * 0.07739938080495357, arg);
            }
            // Modes 16 to 18 delegate to TransferCurves with fixed parameter sets; every other
            // mode, including 0 to 2, uses decodeDisplay.
            case 16 -> TransferCurves.encodeScene(TransferCurves.SCENE_PARAMS, arg);
            case 17 -> TransferCurves.decodeScene(TransferCurves.SCENE_PARAMS, arg);
            case 18 -> TransferCurves.encodeDisplay(TransferCurves.DISPLAY_PARAMS, arg);
            default -> TransferCurves.decodeDisplay(TransferCurves.DISPLAY_PARAMS, arg);
        };
    }
    @Override public void cancel() {}
    public static void fail() { throw new ConcurrentModificationException(); }
    @Override public void onEvent(final Object event) {
        switch (mode) {
            // Acts only for the sink's current callback with a listener attached; any other
            // callback is ignored.
            case 8 -> {
                var callback = (TrackCallback) event;
                var owner = callback.sink;
                if (callback == owner.activeCallback && owner.listener != null) {
                    var mapping = owner.config;
                    int frameSize = mapping.frameSize;
                    long bufferDurationUs;
                    // A frameSize of -1 gives the unset duration sentinel; otherwise, for example,
                    // 4096 bytes at 4 bytes per frame give 1024 frames, converted with the track's
                    // sample rate.
                    if (frameSize != -1) {
                        long frames = mapping.bufferInfo.sizeBytes / frameSize;
                        var trackHolder = owner.trackHolder;
                        bufferDurationUs = MediaUtils.framesToDurationUs(trackHolder.audioTrack.getSampleRate(), frames);
                    } else {
                        // Unset duration
                        bufferDurationUs = -9223372036854775807L;
                    }
                    SystemClock.elapsedRealtime();
                    var listener = owner.listener;
                    MediaUtils.usToMs(bufferDurationUs);
                    var dispatcher = ((AudioRenderer) listener.renderer).eventDispatcher;
                    Handler handler = dispatcher.handler;
                    if (handler != null) {
                        var task = new DispatchTask((byte) 1);
                        task.dispatcher = dispatcher;
                        // The fence orders the task's field write before post hands it to the
                        // handler's thread; without a handler nothing is posted.
                        VarHandle.storeStoreFence();
                        handler.post(task);
                    }
                }
            }
            // Posts a type-3 task with no active-callback check, so it fires for any callback
            // whose sink has a listener.
            case 9 -> {
                var listener = ((TrackCallback) event).sink.listener;
                if (listener != null) {
                    var dispatcher = ((AudioRenderer) listener.renderer).eventDispatcher;
                    Handler handler = dispatcher.handler;
                    if (handler != null) {
                        var task = new DispatchTask((byte) 3);
                        task.dispatcher = dispatcher;
                        VarHandle.storeStoreFence();
                        handler.post(task);
                    }
                }
            }
            case 10 -> {
                var callback = (TrackCallback) event;
                var owner = callback.sink;
                if (callback == owner.activeCallback) {
                    var listener = owner.listener;
                    // The wakeup goes out only for the active callback while the sink is playing.
                    if (listener != null && owner.playing) {
                        var wakeupListener = ((AudioRenderer) listener.renderer).wakeupListener;
                        if (wakeupListener != null) {
                            wakeupListener.onWakeup();
                        }
                    }
                }
            }
            case 11 -> {
                var callback = (TrackCallback) event;
                var owner = callback.sink;
                // Marks the stop complete only if one was requested by the active callback;
                // otherwise stopped stays unchanged.
                if (callback == owner.activeCallback && owner.stopPending) {
                    owner.stopped = true;
                }
            }
            case 12 -> {
                var listener = ((DeviceCallback) event).sink.listener;
                if (listener != null) {
                    BaseRenderer renderer = (AudioRenderer) listener.renderer;
                    CapabilitiesListener capabilitiesListener;
                    // The listener is read under the renderer's lock and used after the lock is
                    // released.
                    synchronized (renderer.lock) {
                        capabilitiesListener = renderer.capabilitiesListener;
                    }
                    if (capabilitiesListener != null) {
                        capabilitiesListener.target.getClass();
                    }
                }
            }
            default -> ((EventTarget) event).getClass();
        }
    }
}
