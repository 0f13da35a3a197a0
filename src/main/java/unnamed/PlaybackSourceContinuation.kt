/*
 * A one-argument suspend lambda that runs one of five coroutine bodies chosen by caseId, with
 * firstArg and secondArg cast to that case's types. The five bodies settle an anchored drag, show
 * a floating text toolbar until a channel call completes, hold a value in a holder while awaiting,
 * resolve a media library item from a browse path, and run a background block on Dispatchers.IO.
 * invoke builds a fresh instance with the same arguments and calls s(Unit). s is entered again on
 * resume with started set, and each case suspends at most once.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import omnibeat.app.playback.PlaybackService
import kotlin.math.abs
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel

class PlaybackSourceContinuation(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseId: Byte
) : RawResultSuspendLambda(1, completion), Function1<Any?, Any?> {
    @JvmField var started = false

    /**
     * A wrong argument type for the case fails here with a ClassCastException, before any body
     * runs. Any caseId other than 0 to 3 is treated as case 4.
     */
    override fun invoke(p1: Any?): Any? {
        val completion = p1 as Continuation<Any?>?
        return when (caseId.toInt()) {
            0 -> PlaybackSourceContinuation(firstArg as AnchoredDragSettleState, secondArg as Function3<Any?, Any?, Any?, Any?>, completion, 0.toByte()).s(Unit)
            1 -> PlaybackSourceContinuation(firstArg as TextToolbar, secondArg as MenuItems, completion, 1.toByte()).s(Unit)
            2 -> PlaybackSourceContinuation(firstArg as AwaitHolder, secondArg as AwaitedValue, completion, 2.toByte()).s(Unit)
            3 -> PlaybackSourceContinuation(firstArg as BrowseTree, secondArg as String, completion, 3.toByte()).s(Unit)
            else -> PlaybackSourceContinuation(firstArg as Context, secondArg as BackgroundTask, completion, 4.toByte()).s(Unit)
        }
    }

    override fun s(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (caseId.toInt()) {
            0 -> {
                val dragState = firstArg as AnchoredDragSettleState
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dragScope = DragInputs(1.toByte())
                    dragScope.k = dragState
                    val settingsBinding = secondArg as Function3<Any?, Any?, Any?, Any?>
                    // The settings function and drag state are wrapped as the block that
                    // DragBlockRunner.run executes with dragScope as its receiver scope.
                    val positionRef = AdjustedShadowState(settingsBinding, dragState, null, 3.toByte())
                    started = true
                    if (DragBlockRunner.run(dragScope, positionRef, this) === suspended) {
                        return suspended
                    }
                }
                // After the drag block, the offset snaps to the anchor that anchors.a picks for
                // it, but only when that anchor lies within 0.5 and dragState.a accepts it. For
                // example, an offset of 99.7 against an anchor at 100 differs by 0.3 and is set on
                // both h and g.
                val anchors = dragState.b()
                val offsetState = dragState.j
                val position = anchors.a(offsetState.g())
                if (position != null) {
                    val value = dragState.b().c(position)
                    if (abs(offsetState.g() - value) < 0.5f && dragState.a.invoke(position) as Boolean) {
                        dragState.h.setValue(position)
                        dragState.g.setValue(position)
                    }
                }
                Unit
            }
            1 -> {
                val textToolbar = firstArg as TextToolbar
                val serviceConnection = textToolbar.e
                val anchorView = textToolbar.a
                // Failures are collected instead of thrown, so the cleanup below runs both when
                // the wait fails and when the resume carries a failure. The failure is rethrown at
                // the end.
                var failure: Throwable? = null
                if (started) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val request = MenuClosingRequest()
                    // A capacity-0 channel. The case stays suspended in first.x until that call
                    // completes.
                    val first = Channel<Any?>(0)
                    request.a = first
                    val menuSpec = secondArg as MenuItems
                    val contentCallback = ToolbarCallbacks(0.toByte())
                    contentCallback.k = textToolbar
                    contentCallback.l = menuSpec
                    val actionModeCallback = ToolbarCallbacks(1.toByte())
                    actionModeCallback.k = textToolbar
                    actionModeCallback.l = menuSpec
                    var callback = ToolbarCallback()
                    callback.a = request
                    callback.b = contentCallback
                    callback.c = actionModeCallback
                    callback.d = anchorView
                    val transform = textToolbar.b
                    // The optional transform may replace the callback. A null return keeps the
                    // callback built here.
                    if (transform != null) {
                        val replaced = transform.invoke(callback) as ToolbarCallback?
                        if (replaced != null) {
                            callback = replaced
                        }
                    }
                    // Off the view's looper thread, showing is posted as a runnable. That runnable
                    // is cached in textToolbar.i and keeps the callback and request from when it
                    // was first created.
                    if (Looper.myLooper() !== anchorView.handler?.looper) {
                        var showRunnable = textToolbar.i
                        if (showRunnable == null) {
                            showRunnable = MenuShower(0.toByte())
                            showRunnable.k = textToolbar
                            showRunnable.l = callback
                            showRunnable.m = request
                            textToolbar.i = showRunnable
                        }
                        anchorView.post(showRunnable)
                    } else {
                        val modeCallback = FloatingMenuCallback()
                        modeCallback.a = callback
                        // Type 1 is ActionMode.TYPE_FLOATING. A null mode returns Unit at once,
                        // before serviceConnection.a and the hide steps run.
                        val mode = anchorView.startActionMode(modeCallback, 1) ?: return Unit
                        textToolbar.h = mode
                    }
                    try {
                        started = true
                        if (first.x(this) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // Cleanup runs in the same order after a normal finish or a captured failure.
                serviceConnection.a()
                if (Looper.myLooper() !== anchorView.handler?.looper) {
                    var hideRunnable: Runnable? = textToolbar.j
                    if (hideRunnable == null) {
                        val hide = MenuHider(4.toByte())
                        hide.k = textToolbar
                        hideRunnable = hide
                        textToolbar.j = hideRunnable
                    }
                    anchorView.post(hideRunnable)
                } else {
                    textToolbar.h?.finish()
                }
                // A show runnable that has not run yet is removed from the queue so that it does
                // not run after the hide.
                val pending = textToolbar.i
                if (pending != null) {
                    anchorView.removeCallbacks(pending)
                }
                textToolbar.h = null
                if (failure != null) {
                    throw failure
                }
                Unit
            }
            2 -> {
                val holder = (firstArg as AwaitHolder).c
                val scope = secondArg as AwaitedValue
                var failure: Throwable? = null
                if (started) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        // The holder exposes scope only while scope.b.x is pending. It is reset to
                        // null afterwards even when the wait fails, and the failure is rethrown.
                        holder.setValue(scope)
                        started = true
                        if (scope.b.x(this) === suspended) {
                            return suspended
                        }
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                holder.setValue(null)
                if (failure != null) {
                    throw failure
                }
                Unit
            }
            3 -> {
                val browser = firstArg as BrowseTree
                val path = secondArg as String
                val loaded: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    // On resume the snapshot arrives as the raw result of loadSnapshot.
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    loaded = browser.loadSnapshot(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val playbackPath = loaded as BrowseSnapshot
                // A station path looks like "station/<bucket>/<id>"
                var match: Any? = null
                // The path is split again for each station. It matches only a path with exactly
                // three segments, the first being "station". For example, "station/pop/42" matches
                // the station whose id is "42", while "station/42" matches none.
                for (candidate in playbackPath.stations) {
                    val stationId = (candidate as Station).id
                    var parts: List<*>? = path.split('/')
                    if (parts!!.size != 3 || parts[0] != "station") {
                        parts = null
                    }
                    if (stationId == (if (parts != null) parts[2] as String? else null)) {
                        match = candidate
                        break
                    }
                }
                val matchedStation = match as Station?
                val item: MediaItem
                if (matchedStation != null) {
                    val service: PlaybackService = browser.playbackService!!
                    // The second segment is URI-decoded and used as the bucket, with "all" used
                    // when it is absent.
                    val bucket = path.split('/').getOrNull(1) as String?
                    val decodedBucket = Uri.decode(bucket ?: "all")
                    item = StationItems.fromStation(service, matchedStation, decodedBucket, playbackPath.enabled)
                } else if (setOf("root", "all", "favorites", "tags", "recent", "suggested").contains(path)) {
                    item = browser.buildFolder(path, null)
                } else {
                    // A "tag:" path must equal the id of one of the loaded tag items exactly. Any
                    // other path, an empty tag list or no exact match returns the -3 error result.
                    val tags = if (path.startsWith("tag:")) browser.loadChildren(playbackPath, "tags") else null
                    if (tags == null || tags.isEmpty()) {
                        return LibraryResults.ofError(-3)
                    }
                    val size = tags.size
                    var index = 0
                    while (true) {
                        if (index >= size) {
                            return LibraryResults.ofError(-3)
                        }
                        val tag = tags[index]
                        index++
                        if ((tag as MediaItem).id == path) {
                            break
                        }
                    }
                    // The title is the decoded remainder after "tag:". For example,
                    // "tag:Rock%20Pop" gets the title "Rock Pop".
                    item = browser.buildFolder(path, Uri.decode(path.removePrefix("tag:")))
                }
                LibraryResults.checkItem(item)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // A successful result carries code 0, the current elapsedRealtime and the built
                // item.
                LibraryResults(0, elapsedRealtime, null, null, item, 2)
            }
            else -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    Unit
                } else {
                    ResultChecks.throwOnFailure(result)
                    Unit
                    // The application context, rather than the one passed in, is captured together
                    // with the task for the block run on the IO dispatcher.
                    val context = (firstArg as Context).applicationContext
                    val binding = secondArg as BackgroundTask
                    started = true
                    // The value returned by the IO block is dropped, and only the suspended marker
                    // or Unit is returned.
                    val outcome = CoroutineUtils.withContext(Dispatchers.IO, AdjustedShadowState(binding, context, null, 28.toByte()), this)
                    if (outcome === suspended) suspended else Unit
                }
            }
        }
    }
}
