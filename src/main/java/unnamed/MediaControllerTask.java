/*
 * Runs one of two jobs for a `MediaSession`, chosen by `kind`: connecting a media controller, or
 * releasing it. Connecting happens once per session: it builds a controller, binds its handlers to
 * the main looper, and sends a connect request over the session's binder. It then records a
 * pending entry in the notification manager's map and schedules an `InitTask`. Releasing removes
 * that entry and either cancels the pending result or releases the finished controller. Both paths
 * share the `pending` map and the request's `holder` field, and both require `service` and
 * `request` to be set first.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.Futures;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import kotlin.collections.EmptyList;

public final class MediaControllerTask implements Runnable {
    /**
     * 0 runs the connect path; any other value runs the release path.
     */
    public final byte kind;

    public MediaControllerTask(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MediaLibraryService service = this.service;
                MediaSession request = this.request;

                // Refers to the same session as `request`.
                MediaSession repository = request;

                // The manager's `pending` map is keyed by session and decides whether connecting
                // has already been done.
                ServiceSession session = service.getMediaNotificationManager();
                MediaLibraryService svc = session.owner;
                @SuppressWarnings("unchecked")
                HashMap<MediaSession, HandlerHolder> pendingMap = (HashMap<MediaSession, HandlerHolder>) session.pending;

                // Check if we have already scheduled this pending entry, if so, don't schedule it again
                if (!pendingMap.containsKey(request)) {
                    // Ties the manager, owning service and session together. The record is shared
                    // by the controller and the `InitTask`.
                    SessionRecord record = new SessionRecord();
                    record.owner = session;
                    record.service = svc;
                    record.request = request;
                    // Keeps earlier field writes from being reordered after later stores that may
                    // publish the object to other threads; the same holds for each fence below.
                    VarHandle.storeStoreFence();

                    Bundle params = new Bundle();
                    // Becomes the connection hints. It is copied here and again into the
                    // `ConnectRequest`, so later changes to `params` do not reach the request.
                    params.putBoolean("androidx.media3.session.MediaNotificationManager", true);
                    ServiceHandle handle = repository.handle;
                    // Throws `NullPointerException` if the session has no handle, before any
                    // controller is built.
                    handle.getClass();
                    ChannelBinder binder = handle.channel;

                    Bundle headers = Bundle.EMPTY;

                    MediaUtils.prepare();
                    Bundle paramsBundle = new Bundle(params);
                    // Every handler created below uses this looper, so controller callbacks run on
                    // the main thread.
                    Looper current = Looper.getMainLooper();
                    current.getClass();

                    MainThreadHandler mHandler = new MainThreadHandler();
                    mHandler.handler = new Handler(current);
                    VarHandle.storeStoreFence();
                    binder.getClass();

                    ControllerImpl controller = new ControllerImpl();
                    // Tags the log line with the controller's identity hash in hex to tell
                    // instances apart.
                    Log.i("MediaController", "Init " + Integer.toHexString(System.identityHashCode(controller)) + " [AndroidXMedia3/1.11.1] [" + MediaUtils.versionTag + "]");

                    ControllerState controllerState = new ControllerState();

                    controller.state = controllerState;

                    // Fixes the controller's timeout field to this constant value at creation.
                    controller.timeoutMs = -9223372036854775807L;
                    controller.record = record;
                    controller.handler = new Handler(current);
                    controller.mainHandler = mHandler;

                    ControllerBuilder controllerBuilder = new ControllerBuilder();
                    controllerBuilder.playerFactory = PlayerSnapshot.INITIAL;
                    controllerBuilder.defaultTracks = TrackSnapshot.INITIAL;
                    controllerBuilder.commands = CommandSet.INITIAL;

                    EmptyList emptyList = EmptyList.INSTANCE;
                    // All four lists share the same empty list.
                    controllerBuilder.listA = controllerBuilder.listB = controllerBuilder.listC = controllerBuilder.listD = emptyList;
                    SentinelHolder sentinel = SentinelHolder.DEFAULT;
                    controllerBuilder.extrasA = sentinel;
                    controllerBuilder.extrasB = sentinel;
                    controllerBuilder.extras = controllerBuilder.createPair(sentinel, sentinel);
                    Logger logger = new Logger((byte) 19);
                    VarHandle.storeStoreFence();
                    // The listener set dispatches on the main looper and uses `logger`.
                    controllerBuilder.listeners = new ListenerSet(current, logger);
                    controllerBuilder.applicationHandler = new Handler(current);

                    controllerBuilder.controller = controller;
                    controllerBuilder.service = svc;
                    SequenceGenerator generator = new SequenceGenerator();
                    controllerBuilder.ids = generator;
                    ControllerStub stub = new ControllerStub();
                    // Registers the stub under the controller descriptor so an in-process lookup
                    // returns the stub directly. The stub refers to the builder only weakly, so it
                    // does not keep the builder alive.
                    stub.attachInterface(stub, "androidx.media3.session.IMediaController");
                    stub.controllerRef = new WeakReference<>(controllerBuilder);
                    stub.controllerId = -1;
                    VarHandle.storeStoreFence();
                    controllerBuilder.stub = stub;
                    Timeouts timeouts = new Timeouts(0);
                    controllerBuilder.timeouts = timeouts;

                    controllerBuilder.serviceHandle = handle;

                    ControllerCallback cback = new ControllerCallback();
                    cback.builder = controllerBuilder;
                    VarHandle.storeStoreFence();
                    controllerBuilder.callback = cback;

                    ControllerListener listener = new ControllerListener();
                    listener.builder = controllerBuilder;
                    VarHandle.storeStoreFence();
                    controllerBuilder.listener = listener;

                    controllerBuilder.sessionExtras = headers;

                    TaggedEnvelope listenerEnvelope = new TaggedEnvelope((byte) 20);
                    listenerEnvelope.owner = controllerBuilder;

                    CallbackBridge bridge = new CallbackBridge((byte) 1);
                    bridge.envelope = listenerEnvelope;
                    VarHandle.storeStoreFence();

                    // Messages to this handler are processed by `bridge` as its callback.
                    listenerEnvelope.handler = new Handler(current, bridge);
                    VarHandle.storeStoreFence();
                    controllerBuilder.envelope = listenerEnvelope;
                    Context context = svc;
                    controllerBuilder.connectTimeoutMs = -9223372036854775807L;
                    controllerBuilder.reconnectTimeoutMs = -9223372036854775807L;

                    controllerBuilder.pendingCallbacks = new SparseArray<>();

                    VarHandle.storeStoreFence();

                    // The controller is linked to its builder only after every builder field is
                    // set.
                    controller.builder = controllerBuilder;

                    SessionInterface connection;
                    IBinder binderValue = binder.binder;
                    binderValue.getClass();
                    // An in-process session returns its local object for this descriptor.
                    // Otherwise the raw binder is wrapped in a `SessionProxy`.
                    IInterface iface = binderValue.queryLocalInterface("androidx.media3.session.IMediaSession");
                    boolean isCorrect = iface != null && iface instanceof SessionInterface;
                    if (isCorrect) {
                        connection = (SessionInterface) iface;
                    } else {
                        SessionProxy sessionProxy = new SessionProxy();
                        connection = sessionProxy;
                        sessionProxy.binder = binderValue;
                    }

                    // The first id from the generator tags the connect call.
                    int seqId = generator.next();

                    // The request carries the service's package name, this process id and a third
                    // copy of the hints.
                    ConnectRequest connectionRequest = new ConnectRequest(1011001300, 10, context.getPackageName(), android.os.Process.myPid(), new Bundle(paramsBundle), 0);

                    // A `RemoteException` is logged and reported through a `FailureTask`. The
                    // steps after it still run, so the session is marked pending either way.
                    try {
                        Bundle rq = connectionRequest.toBundle();
                        connection.connect(stub, seqId, rq);
                        VarHandle.storeStoreFence();
                    } catch (RemoteException e) {
                        Log.e("MCImplBase", "Failed to call connection request.", e);
                        FailureTask task = new FailureTask((byte) 23);
                        task.controller = controller;
                        VarHandle.storeStoreFence();
                        controller.notifyFailure(task);
                        VarHandle.storeStoreFence();
                    }

                    Handler hdl = new Handler(current);
                    PostTask postTask = new PostTask((byte) 0);

                    postTask.mainHandler = mHandler;
                    postTask.controller = controller;
                    VarHandle.storeStoreFence();

                    // Posts `PostTask` on the main looper with the main handler and controller.
                    MediaUtils.post(hdl, postTask);
                    HandlerHolder holder = new HandlerHolder();
                    holder.future = mHandler;
                    VarHandle.storeStoreFence();
                    // Marks the session as pending. Later connect runs skip this block, and the
                    // release path uses `mHandler` as the future to cancel.
                    pendingMap.put(request, holder);

                    InitTask task = new InitTask((byte) 6);
                    task.session = session;
                    task.mainHandler = mHandler;
                    task.record = record;
                    task.request = request;
                    VarHandle.storeStoreFence();
                    // The `InitTask` runs through `mHandler` on the manager's scheduler.
                    mHandler.schedule(task, session.scheduler);
                }

                // Runs even when the session was already pending, replacing any earlier holder.
                ControllerHolder holder = new ControllerHolder();
                holder.service = service;
                VarHandle.storeStoreFence();

                repository.holder = holder;
                return;
            }
            default: {
                MediaLibraryService svc = this.service;

                MediaSession request = this.request;

                ServiceSession session = svc.getMediaNotificationManager();
                @SuppressWarnings("unchecked")
                HashMap<MediaSession, HandlerHolder> pendingMap = (HashMap<MediaSession, HandlerHolder>) session.pending;

                // Returns null if the session was never connected or was already released; then
                // only the holder is cleared.
                HandlerHolder handlerHolder = pendingMap.remove(request);
                if (handlerHolder != null) {
                    ResultFuture future = handlerHolder.future;
                    // If cancelling succeeds, no controller was produced. If it fails, the future
                    // is done or was already cancelled.
                    if (!future.cancel(false)) {
                        ControllerImpl controller;
                        try {
                            // Gives the finished controller, or throws `CancellationException` if
                            // cancelled earlier, or `ExecutionException` if it failed.
                            controller = (ControllerImpl) Futures.getDone(future);
                        } catch (CancellationException e) {
                            Log.e("MediaController", "MediaController future failed (so we couldn't release it)", e);
                            request.holder = null;
                            return;
                        } catch (ExecutionException e) {
                            Log.e("MediaController", "MediaController future failed (so we couldn't release it)", e);
                            request.holder = null;
                            return;
                        }
                        controller.release();
                    }
                }
                // The holder ends up null on every release path.
                request.holder = null;
                return;
            }
        }
    }

    public MediaLibraryService service;

    public MediaSession request;
}
