/*
 * Runs the coroutine bodies of 29 unrelated call sites through one continuation class, choosing
 * the body by kind and carrying up to three captured values in firstArg, secondArg and thirdArg. A
 * caller keeps one instance; invoke asks create for a fresh copy bound to the completion
 * continuation, putting the receiver into firstArg for the kinds that take one, and then runs
 * invokeSuspend with Unit. Most bodies are two-step state machines: on the first pass started is
 * false, the body does its work, sets started and returns COROUTINE_SUSPENDED if the inner call
 * suspends. When resumed, started is true, the body rethrows any failure in result and runs only
 * its tail. Values a body still needs after resuming are parked in firstArg or secondArg before it
 * suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.app.LocaleManager
import android.content.Context
import android.net.Uri
import java.io.File
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope
import unnamed.TaskLambda as SuspendLambda
import omnibeat.app.playback.PlaybackService
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Suspend lambda bodies of several call sites, selected by [kind].
class SuspendTask : SuspendLambda, SlotHandle {
    /**
     * False until a body reaches its suspending call. invokeSuspend reads it to tell the first
     * pass from a resumption, so each body sets it before the call that may suspend.
     */
    var started = false
    /**
     * Receiver or first captured value. Several kinds overwrite it during a run to carry state
     * across a suspension: the channel in 12, the File in 24, the PendingResult in 25 and the
     * fallback tag in the default kind. Kinds 7, 16 and 17 clear it to null.
     */
    var firstArg: Any? = null
    /**
     * Second captured value. Kind 12 replaces it with the channel iterator so its loop can go on
     * after resuming.
     */
    var secondArg: Any? = null
    /**
     * Third captured value, fixed at construction; create hands it unchanged to every copy.
     */
    val thirdArg: Any?
    val kind: Byte

    /**
     * Used by kinds whose captured values already include firstArg. The 2 passed to the base class
     * matches the two parameters of invoke.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }
    /**
     * Leaves firstArg null, either for create to fill with the receiver or for the body to fill
     * itself. Kinds 24, 25 and the default kind read firstArg only after they have stored into it.
     */
    constructor(secondArg: Any?, thirdArg: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }
    /**
     * Form used only for kind 12, which needs just the channel in thirdArg and fills firstArg and
     * secondArg itself.
     */
    constructor(thirdArg: Any?, completion: Continuation<*>?) : super(2, completion) {
        this.kind = 12
        this.thirdArg = thirdArg
    }

    // Kinds built with a receiver store it in firstArg.
    override fun create(completion: Continuation<*>, receiver: Any?): Continuation<Unit> = when (kind.toInt()) {
        // Kinds that capture everything copy firstArg through, while receiver kinds take the new
        // receiver. Each copy starts with started false, so one stored instance can be started
        // many times with fresh state.
        0 -> SuspendTask(firstArg, secondArg, thirdArg, completion, kind) as Continuation<Unit>
        1 -> SuspendTask(firstArg, secondArg, thirdArg, completion, kind) as Continuation<Unit>
        2 -> (SuspendTask(secondArg, thirdArg, completion, kind).also { it.firstArg = receiver }) as Continuation<Unit>
        3 -> (SuspendTask(secondArg, thirdArg, completion, kind).also { it.firstArg = receiver }) as Continuation<Unit>
        4 -> (SuspendTask(secondArg, thirdArg, completion, kind).also { it.firstArg = receiver }) as Continuation<Unit>
        5 -> (SuspendTask(secondArg, thirdArg, completion, kind).also { it.firstArg = receiver }) as Continuation<Unit>
        6 -> SuspendTask(firstArg, secondArg, thirdArg, completion, kind) as Continuation<Unit>
        7 -> (SuspendTask(secondArg, thirdArg, completion, kind).also { it.firstArg = receiver }) as Continuation<Unit>
        8 -> (SuspendTask(secondArg, thirdArg, completion, kind).also { it.firstArg = receiver }) as Continuation<Unit>
        9 -> (SuspendTask(secondArg, thirdArg, completion, kind).also { it.firstArg = receiver }) as Continuation<Unit>
        10 -> SuspendTask(firstArg, secondArg, thirdArg, completion, kind) as Continuation<Unit>
        11 -> SuspendTask(firstArg, secondArg, thirdArg, completion, kind) as Continuation<Unit>
        // Kind 12 is rebuilt through its own constructor, so only the channel carries over.
        12 -> SuspendTask(thirdArg, completion) as Continuation<Unit>
        13 -> SuspendTask(firstArg, secondArg, thirdArg, completion, kind) as Continuation<Unit>
        14 -> SuspendTask(firstArg, secondArg, thirdArg, completion, kind) as Continuation<Unit>
        15 -> SuspendTask(firstArg, secondArg, thirdArg, completion, kind) as Continuation<Unit>
        16 -> (SuspendTask(secondArg, thirdArg, completion, kind).also { it.firstArg = receiver }) as Continuation<Unit>
        17 -> (SuspendTask(secondArg, thirdArg, completion, kind).also { it.firstArg = receiver }) as Continuation<Unit>
        18 -> SuspendTask(firstArg, secondArg, thirdArg, completion, kind) as Continuation<Unit>
        19 -> (SuspendTask(secondArg, thirdArg, completion, kind).also { it.firstArg = receiver }) as Continuation<Unit>
        20 -> SuspendTask(firstArg, secondArg, thirdArg, completion, kind) as Continuation<Unit>
        21 -> (SuspendTask(secondArg, thirdArg, completion, kind).also { it.firstArg = receiver }) as Continuation<Unit>
        22 -> (SuspendTask(secondArg, thirdArg, completion, kind).also { it.firstArg = receiver }) as Continuation<Unit>
        23 -> (SuspendTask(secondArg, thirdArg, completion, kind).also { it.firstArg = receiver }) as Continuation<Unit>
        // Kinds 24 and 25 drop both the old firstArg and the receiver; their copies start with
        // firstArg null.
        24 -> SuspendTask(secondArg, thirdArg, completion, kind) as Continuation<Unit>
        25 -> SuspendTask(secondArg, thirdArg, completion, kind) as Continuation<Unit>
        26 -> SuspendTask(firstArg, secondArg, thirdArg, completion, kind) as Continuation<Unit>
        27 -> SuspendTask(firstArg, secondArg, thirdArg, completion, kind) as Continuation<Unit>
        else -> SuspendTask(secondArg, thirdArg, completion, kind) as Continuation<Unit>
    }

    /**
     * Every call runs a new copy from create rather than this instance, so the started flag and
     * parked values of one run never reach another. p2 must be the completion continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation<*>, p1) as SuspendTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            // Runs handle on the interaction source with the request, then disposes the optional
            // handle in thirdArg. Dispose is reached after a non-suspending handle or on a
            // successful resumption; a failed result throws first and skips it.
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) { ResultKt.throwOnFailure(result) }
                else {
                    ResultKt.throwOnFailure(result)
                    val p = firstArg as MutableInteractionSource
                    val q = secondArg as ActionRequest
                    started = true
                    if (p.handle(q, this) == suspended) return suspended
                }
                (thirdArg as DisposableHandle?)?.dispose()
                return Unit
            }
            // Invokes the handle in firstArg with secondArg, then cancels the scope in thirdArg
            // with a new CollectionDefaults once that call has completed.
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) { ResultKt.throwOnFailure(result) }
                else {
                    ResultKt.throwOnFailure(result)
                    val p = firstArg as SlotHandle
                    val q = secondArg
                    started = true
                    if (p.invoke(q, this) == suspended) return suspended
                }
                FlowUtils.cancelScope(thirdArg as CoroutineScope, CollectionDefaults())
                return Unit
            }
            // Collects the flow that Placeables.observe builds from the callback. The collector is
            // a Wrapper holding a new UpdateState, the receiver scope and the handle, and the body
            // ends when collection ends.
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) { ResultKt.throwOnFailure(result) }
                else {
                    ResultKt.throwOnFailure(result)
                    val p = firstArg as CoroutineScope
                    val updateState = UpdateState()
                    val flow = Placeables.observe(secondArg as BooleanCallback)
                    val r = thirdArg as SlotHandle
                    val wrapper = Wrapper(0.toByte())
                    wrapper.first = updateState
                    wrapper.second = p
                    wrapper.third = r
                    started = true
                    if (flow.collect(wrapper, this) == suspended) return suspended
                }
                return Unit
            }
            // Calls the three-argument function with the owner's scope, the event value and this
            // continuation; if it suspends, its resumption finishes this body.
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) { ResultKt.throwOnFailure(result) }
                else {
                    ResultKt.throwOnFailure(result)
                    val p = firstArg as EventValue
                    val q = secondArg as Function3<Any?, Any?, Any?, Any?>
                    val scope = (thirdArg as ScopeOwner).scope
                    started = true
                    if (q.invoke(scope, p, this) == suspended) return suspended
                }
                return Unit
            }
            // Same as kind 3, but the receiver is a pair: its first item is the event value and
            // its second is passed on as an extra argument.
            4 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) { ResultKt.throwOnFailure(result) }
                else {
                    ResultKt.throwOnFailure(result)
                    val p = firstArg as Pair<*, *>
                    val first = p.first as EventValue
                    val second = p.second
                    val q = secondArg as Function4<Any?, Any?, Any?, Any?, Any?>
                    val scope = (thirdArg as ScopeOwner).scope
                    started = true
                    if (q.invoke(scope, first, second, this) == suspended) return suspended
                }
                return Unit
            }
            // Collects the flow observed from a StateReader over the state source. The Wrapper
            // collector holds the scope, the source and the observable state.
            5 -> {
                val q = secondArg as StateSource
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) { ResultKt.throwOnFailure(result) }
                else {
                    ResultKt.throwOnFailure(result)
                    val p = firstArg as CoroutineScope
                    val flow = Placeables.observe(StateReader(q, 2.toByte()))
                    val r = thirdArg as ObservableState
                    val wrapper = Wrapper(1.toByte())
                    wrapper.first = p
                    wrapper.second = q
                    wrapper.third = r
                    started = true
                    if (flow.collect(wrapper, this) == suspended) return suspended
                }
                return Unit
            }
            // Brings bounds into view. If the bounds are off screen, it queues a ViewRequest in
            // the scroller's request queue and waits on a cancellable task, starting the scroll
            // animation when none is running.
            6 -> {
                val a = Unit
                val p = firstArg as ViewportNode
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) { ResultKt.throwOnFailure(result) }
                else {
                    ResultKt.throwOnFailure(result)
                    // The scroller supplies the visibility test, the request queue and the
                    // animation state used below.
                    val x = p.scroller
                    val q = secondArg as LayoutHandle
                    val r = thirdArg as BoundsCallback
                    val source = BoundsSource(p, q, r)
                    started = true
                    // When the bounds are null or already visible, nothing is queued and the body
                    // returns Unit without suspending.
                    val bounds = source.compute() as Bounds?
                    val outcome = if (bounds != null && !ScrollContainerNode.isVisible(x, bounds, 0L, 0L, 3)) {
                        // The caller waits on this task at awaitResult. Cancelling it runs the
                        // RequestCleanup registered below with the queue and the request.
                        val task = CancellableTask(1, FlowUtils.intercepted(this))
                        task.initCancellability()
                        val request = ViewRequest()
                        request.boundsSource = source
                        request.task = task
                        val queue = x.requestQueue
                        val requests = queue.requests
                        // Bounds are computed a second time. If they are now null, the task
                        // resumes at once and no request is queued or animated.
                        val current = source.compute() as Bounds?
                        if (current == null) task.resume(a)
                        else {
                            val cleanup = RequestCleanup(11.toByte())
                            cleanup.first = queue
                            cleanup.second = request
                            task.onCancel(cleanup)
                            // Walks the queue from the last index back to the first, comparing
                            // each queued request's bounds with the new ones.
                            val range = ResultKt.until(0, requests.size)
                            val first = range.first
                            var index = range.last
                            run insert@{
                                if (first <= index) {
                                    while (true) {
                                        // Queued requests whose bounds compute to null are passed
                                        // over.
                                        val other = (requests.items[index] as ViewRequest).boundsSource.compute() as Bounds?
                                        if (other != null) {
                                            val overlap = current.intersect(other)
                                            // The new bounds lie inside this request's bounds, so
                                            // the new request goes right after it. Example: with
                                            // queue [A, B] and new bounds inside B, the new
                                            // request is inserted at index 2.
                                            if (overlap == current) { requests.insert(index + 1, request); return@insert }
                                            // Neither rectangle contains the other, so this
                                            // request and every one after it are cancelled with
                                            // one shared cause, and the walk goes on toward index
                                            // 0. When the new bounds contain the other's, nothing
                                            // is cancelled and the walk simply moves on.
                                            if (overlap != other) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var i = requests.size - 1
                                                if (index <= i) {
                                                    while (true) {
                                                        (requests.items[i] as ViewRequest).task.cancel(cause)
                                                        if (i == index) break
                                                        i--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) break
                                        index--
                                    }
                                }
                                // Reached when the queue is empty or no queued bounds contain the
                                // new ones; the new request then goes to the front.
                                requests.insert(0, request)
                            }
                            // The animation is launched only if one is not already running.
                            if (!x.animationRunning) x.launchAnimation(0L)
                        }
                        // Any non-suspended result becomes Unit, while COROUTINE_SUSPENDED passes
                        // through so the check below can return it.
                        task.awaitResult().let { if (it != CoroutineSingletons.COROUTINE_SUSPENDED) a else it }
                    } else a
                    if (outcome == suspended) return suspended
                }
                return a
            }
            // Starts a producer coroutine that owns a new channel and runs RequestSendLambda for
            // the spec, then emits every channel element into the collector.
            7 -> {
                val a = Unit
                val p = firstArg as CoroutineScope?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) { ResultKt.throwOnFailure(result) }
                else {
                    ResultKt.throwOnFailure(result)
                    val q = secondArg as FlowCollector<Any?>
                    val r = thirdArg as ChannelFlowSpec
                    val context = r.context
                    val capacity = r.capacity
                    // A capacity of -3 is passed on as -2; any other capacity is used unchanged.
                    val i = if (capacity == -3) -2 else capacity
                    val overflow = r.overflow
                    // With ATOMIC start, the producer cannot be cancelled before it begins running
                    // its block.
                    val start = CoroutineStart.ATOMIC
                    val block = RequestSendLambda(r, null, 0.toByte())
                    val channel = ChannelFactory.create(i, 4, overflow)
                    // The producer's context merges the receiver scope's context with the spec's
                    // context.
                    val c = Padding.newContext(p, context)
                    val producer = ProducerJob(c, true)
                    producer.channel = channel
                    producer.start(start, producer, block)
                    // The scope reference is dropped before suspending, because the resumed pass
                    // does not read it.
                    firstArg = null
                    started = true
                    val emitted = ImageUtils.emitAll(q, producer, true, this)
                    if ((if (emitted == suspended) emitted else a) == suspended) return suspended
                }
                return a
            }
            8 -> {
                // Hands a request to the dispatcher's worker and waits for its result. The
                // PendingRequest carries the block, a new deferred, the resolved priority and the
                // caller's coroutine context, and the body returns whatever value the deferred
                // completes with.
                val q = secondArg as RequestDispatcher
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var outcome: Any? = null
                if (started) {
                    ResultKt.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val p = firstArg as CoroutineScope
                    val deferred = EqualityUtils.newDeferred()
                    var priority: Any? = q.config.priority()
                    // A FixedPriority is replaced by a ResolvedPriority with the same value; any
                    // other priority is stored as it is.
                    if (priority is FixedPriority) { val value = priority.value; priority = ResolvedPriority(value) }
                    val r = thirdArg as SlotHandle
                    val c = p.coroutineContext
                    val pending = PendingRequest()
                    pending.block = r
                    pending.deferred = deferred
                    pending.priority = priority
                    pending.context = c
                    val t = q.queue
                    val sendResult = (t.channel as EventChannel).trySend(pending)
                    // A closed channel rethrows its close cause. With no cause, a
                    // ClosedSendChannelException is thrown.
                    if (sendResult is ClosedResult) { val cause = sendResult.cause; throw cause ?: ClosedSendChannelException("Channel was closed normally") }
                    // A send that is neither closed nor failed counts as delivered. A failed send
                    // ends in CoroutineGuards.fail with "Check failed.".
                    if (sendResult !is FailedResult) {
                        // Only the sender whose increment sees 0 launches a DrainTask. For
                        // example, with count 0 this call launches one, while with count 2 it only
                        // enqueues.
                        if (((t.counter as CounterHolder).count as AtomicInteger).getAndIncrement() == 0) {
                            CoroutineUtils.launch(t.scope as CoroutineScope, null, DrainTask(t, null, 6.toByte()), 3)
                        }
                        started = true
                        // On resumption, result already holds the deferred's value, and the
                        // started branch returns it as outcome.
                        outcome = deferred.await(this).let { if (it == suspended) suspended else it }
                    } else CoroutineGuards.fail("Check failed.")
                }
                return outcome
            }
            9 -> {
                // Sets dragging to true around the block and back to false on every exit: a normal
                // finish, a resumption carrying a failure, or an exception thrown by the block.
                val d = (secondArg as DragController).dragging
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) {
                    try { ResultKt.throwOnFailure(result) } catch (e: Throwable) { d.setValue(java.lang.Boolean.FALSE); throw e }
                } else {
                    ResultKt.throwOnFailure(result)
                    val p = firstArg as DragReceiver
                    d.setValue(java.lang.Boolean.TRUE)
                    try { val r = thirdArg as SlotHandle
                        started = true
                        if (r.invoke(p, this) == suspended) return suspended } catch (e: Throwable) { d.setValue(java.lang.Boolean.FALSE); throw e }
                }
                d.setValue(java.lang.Boolean.FALSE)
                return Unit
            }
            10 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) { ResultKt.throwOnFailure(result) }
                else {
                    ResultKt.throwOnFailure(result)
                    // Wraps a kind 9 task in a MutateBlock together with the priority, the
                    // controller's mutex and drag scope, and runs it through FlowUtils.runScoped.
                    val p = firstArg as DragController
                    val c = p.mutex
                    val b = p.dragScope
                    val q = secondArg as MutationPriority
                    val r = thirdArg as SlotHandle
                    // In the kind 9 task, secondArg is the controller whose dragging flag it
                    // toggles and thirdArg is the block. Kind 9's create supplies the receiver
                    // later.
                    val block = SuspendTask(p, r, null, 9.toByte())
                    started = true
                    if (FlowUtils.runScoped(MutateBlock(q, c, block, b, null), this) == suspended) return suspended
                }
                return Unit
            }
            11 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) { ResultKt.throwOnFailure(result) }
                else {
                    ResultKt.throwOnFailure(result)
                    // Same sequence as kind 0, with a BundleRequest as the request.
                    val p = firstArg as MutableInteractionSource
                    val q = secondArg as BundleRequest
                    started = true
                    if (p.handle(q, this) == suspended) return suspended
                }
                (thirdArg as DisposableHandle?)?.dispose()
                return Unit
            }
            12 -> {
                // Drains the channel. For each element it clears ApplyFlags.pending and, if the
                // global snapshot has modified entries, notifies snapshot observers. When the loop
                // ends normally, the channel is cancelled with null.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // On resumption the channel is taken from firstArg, where it was parked before the
                // suspension.
                val p: ReceivingChannel = if (started) firstArg as ReceivingChannel else {
                    ResultKt.throwOnFailure(result)
                    thirdArg as EventChannel
                }
                try {
                    val q: ChannelIterator
                    var outcome: Any?
                    if (started) {
                        q = secondArg as ChannelIterator
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        q = (thirdArg as EventChannel).iterator()
                        // Channel and iterator are parked before each hasNext call so that a
                        // resumption can continue the loop.
                        firstArg = p
                        secondArg = q
                        started = true
                        outcome = q.hasNext(this)
                        if (outcome == suspended) return suspended
                    }
                    while (outcome as Boolean) {
                        q.next()
                        ApplyFlags.pending.set(false)
                        // The modified set is checked while holding the snapshot lock; observers
                        // are notified after the lock is released.
                        val pendingChanges = synchronized(SnapshotState.lock) {
                            val modified = SnapshotState.globalSnapshot.modified
                            modified != null && modified.hasEntries()
                        }
                        if (pendingChanges) SnapshotState.notifyObservers()
                        firstArg = p
                        secondArg = q
                        started = true
                        outcome = q.hasNext(this)
                        if (outcome == suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // A failure that is not a CancellationException is wrapped in one with the
                    // failure as its cause, so the channel's cancellation carries it. The original
                    // throwable is still rethrown.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    p.cancel(cause)
                    throw e
                }
                p.cancel(null)
                return Unit
            }
            13 -> {
                    // Animates the value to 0f with the given spec and a ProgressListener holding
                    // the callback and the holder, then sets finished to true. Every path out,
                    // failures included, sets animating to false.
                    val p = firstArg as ControllerHolder
                    val j = p.animating
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    if (started) {
                        try { ResultKt.throwOnFailure(result) } catch (e: Throwable) { j.setValue(java.lang.Boolean.FALSE); throw e }
                    }
                    else {
                        ResultKt.throwOnFailure(result)
                        try {
                            val q = p.animatable
                            val spec = secondArg as MotionSpec
                            val r = thirdArg as Function1<Any?, Any?>
                            val listener = ProgressListener(1.toByte())
                            listener.first = r
                            listener.second = p
                            started = true
                            if (AnimatedValue.animateTo(q, 0.0f, spec, listener, this, 4) == suspended) return suspended
                        } catch (e: Throwable) { j.setValue(java.lang.Boolean.FALSE); throw e }
                    }
                    try { p.finished.setValue(java.lang.Boolean.TRUE) } catch (e: Throwable) { j.setValue(java.lang.Boolean.FALSE); throw e }
                    j.setValue(java.lang.Boolean.FALSE)
                    return Unit
                }
            14 -> {
                // Scrolls the pager to the index of secondArg in the list, but only when it is
                // present, the pager is not scrolling and it is not already on that page. Example:
                // with list [a, b, c] and secondArg c, page 0 gives scrollToPage(2) and page 2
                // does nothing.
                val r = thirdArg as StationPagerState
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) { ResultKt.throwOnFailure(result) }
                else {
                    ResultKt.throwOnFailure(result)
                    val indexOf = (firstArg as List<Any?>).indexOf(secondArg)
                    if (indexOf >= 0 && !r.scrollState.isScrolling() && r.currentPage() != indexOf) {
                    started = true
                    if (StationPagerState.scrollToPage(r, indexOf, this) == suspended) return suspended
                }
                }
                return Unit
            }
            15 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) { ResultKt.throwOnFailure(result) }
                else {
                    ResultKt.throwOnFailure(result)
                    // Collects the flow observed from a PageReader over the pager, using a
                    // ValueCollector that holds the list and the request.
                    val p = firstArg as StationPagerState
                    val reader = PageReader(0.toByte())
                    reader.first = p
                    val flow = Placeables.observe(reader)
                    val q = secondArg as List<Any?>
                    val r = thirdArg as Request
                    val collector = ValueCollector(4.toByte())
                    collector.first = q
                    collector.second = r
                    started = true
                    if (flow.collect(collector, this) == suspended) return suspended
                }
                return Unit
            }
            16 -> {
                // Launches a PrefetchTask in the receiver scope, then collects the artwork flow
                // for the string and discards every value. The body ends when that flow completes.
                val q = secondArg as PlaybackService
                val r = thirdArg as String
                val p = firstArg as CoroutineScope?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) { ResultKt.throwOnFailure(result) }
                else {
                    ResultKt.throwOnFailure(result)
                    CoroutineUtils.launch(p, null, PrefetchTask(r, q, null), 3)
                    val flow = ArtworkCache.artworkFlow(q, r, 256, 256)
                    val collector = IgnoringCollector.instance
                    firstArg = null
                    started = true
                    if (flow.collect(collector, this) == suspended) return suspended
                }
                return Unit
            }
            17 -> {
                // Resolves the station's stream and starts playing it. On failure other than
                // cancellation, it turns playback off, records the error in the shared state and
                // shows it.
                val q = secondArg as Station
                val r = thirdArg as PlaybackService
                val p = firstArg as CoroutineScope?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (!started) ResultKt.throwOnFailure(result)
                // Any throwable from resolving, including a failed resumption, is caught and
                // turned into a failure value. The success and error handling below both work from
                // this single outcome.
                val outcome: Any = try {
                    val raw = if (started) {
                        ResultKt.throwOnFailure(result)
                        result
                    } else {
                        val a = DispatcherRegistry.defaultDispatcher
                        val l = IoDispatcher.instance
                        val task = StreamResolveTask(q, null, 1.toByte())
                        // firstArg is cleared before switching to the IO dispatcher; the resumed
                        // pass reads the resolved stream from result.
                        firstArg = null
                        started = true
                        CoroutineUtils.withContext(l, task, this).let { if (it == suspended) return suspended; it }
                    }
                    raw as ResolvedStream
                } catch (e: Throwable) { ResultKt.createFailure(e) }
                if (outcome !is ResultFailure) {
                    val stream = outcome as ResolvedStream
                    val a = stream.url
                    // The lower-cased URL decides isHlsStream, so a URL ending in .M3U8 sets it to
                    // true.
                    val s = a.lowercase(Locale.ROOT)
                    r.isHlsStream = Strings.endsWith(s, ".m3u8", false)
                    // Compare-and-set loop that rereads the state until no concurrent update
                    // intervenes, so the status change and the stream's bitrate apply to the
                    // latest state.
                    val t = PlaybackService.mutableState
                    var current: Any?
                    var state: PlaybackUiState
                    var bitrate: Int?
                    do {
                        current = t.getValue()
                        state = current as PlaybackUiState
                        bitrate = stream.bitrate
                    } while (!t.compareAndSet(current, r.withStatus(PlaybackUiState.copyWith(state, 0, null, false, null, null, false, false, false, null, 0.0f, StreamDetail(6, bitrate), 1023), PlaybackStatus.WaitingMetadata)))
                    val v = r.player
                    val clip = ClipSettingsBuilder()
                    val listDefault = ListFactory.emptyList
                    val entriesDefault = ImmutableEntries.empty
                    val list = Collections.EMPTY_LIST
                    val subtitlesDefault = ListFactory.emptyList
                    val subtitles = ImmutableEntries.empty
                    val d = RequestInfo.empty
                    val mediaId = MediaIds.describe(r, q, false, 12).id
                    // A null URL leaves the media item without local media configuration.
                    val uri: Uri? = if (a == null) null else Uri.parse(a)
                    // The MIME type comes from the extension, ignoring case: .m3u8 and .mpd get
                    // their own types, and any other extension gives null.
                    val mimeType = if (Strings.endsWith(a, ".m3u8", true)) "application/x-mpegURL"
                    else if (Strings.endsWith(a, ".mpd", true)) "application/dash+xml" else null
                    val live = LiveSettingsBuilder()
                    live.targetOffsetMs = -9223372036854775807L
                    live.minOffsetMs = -9223372036854775807L
                    live.maxOffsetMs = -9223372036854775807L
                    live.minPlaybackSpeed = -3.4028235E38f
                    live.maxPlaybackSpeed = -3.4028235E38f
                    val draft = live.toDraft()
                    val local = if (uri != null) LocalMediaConfig(uri, mimeType, null, null, list, null, subtitles, -9223372036854775807L) else null
                    // Order matters here: the media item is set first, then the player is
                    // prepared, then play-when-ready is taken from the service flag.
                    v.setMediaItem(MediaEntry(mediaId, ClipSettings(clip), local, draft.build(), MediaDetails.empty, d))
                    val v1 = r.player
                    v1.prepare()
                    val v2 = r.player
                    v2.setPlayWhenReady(r.playWhenReady)
                    // A second compare-and-set loop updates the latest state again before the
                    // session and the notification are refreshed.
                    val t1 = PlaybackService.mutableState
                    while (true) {
                        val value = t1.getValue()
                        if (t1.compareAndSet(value, PlaybackUiState.copyWith(value as PlaybackUiState, 0, null, false, null, null, false, false, false, null, 0.0f, null, 2015))) break
                    }
                    r.updateSession()
                    r.refreshNotification()
                }
                // Only failures other than CancellationException are reported. A cancellation
                // caught above ends the body quietly with Unit.
                val e = ResultUtils.exceptionOrNull(outcome)
                if (e != null && e !is CancellationException) {
                    r.playWhenReady = false
                    val t = PlaybackService.mutableState
                    while (true) {
                        val value = t.getValue()
                        // The error message is "Could not resolve stream: " followed by the
                        // exception message. showError then receives the message read back from
                        // the state holder.
                        if (t.compareAndSet(value, PlaybackUiState.copyWith(value as PlaybackUiState, 0, null, false, null, null, false, false, false, "Could not resolve stream: " + e.message, 0.0f, null, 1695))) break
                    }
                    r.showError((PlaybackService.stateHolder.state.getValue() as PlaybackUiState).errorMessage)
                }
                return Unit
            }
            18 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) { ResultKt.throwOnFailure(result) }
                else {
                    ResultKt.throwOnFailure(result)
                    // Updates the repository entry with the two strings and ends when that call
                    // completes.
                    val u = (firstArg as PlaybackService).repository
                    val q = secondArg as String
                    val r = thirdArg as String
                    started = true
                    if (u.updateEntry(q, r, this) == suspended) return suspended
                }
                return Unit
            }
            19 -> {
                // The first pass calls run and then returns COROUTINE_SUSPENDED whatever run
                // returned. This body therefore finishes only when something resumes this
                // continuation, and that resumption returns Unit.
                val p = firstArg as CoroutineScope
                val q = secondArg as EffectRunner
                val r = thirdArg as EffectTarget
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) { ResultKt.throwOnFailure(result) }
                else {
                    ResultKt.throwOnFailure(result)
                    started = true
                    q.run(p, r, this)
                    return suspended
                }
                return Unit
            }
            20 -> {
                val r = thirdArg as ObservableState
                val p = firstArg as PointerTarget
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) { ResultKt.throwOnFailure(result) }
                else {
                    ResultKt.throwOnFailure(result)
                    // The position is the centre of the size in r, shifted by the observed offset
                    // minus the anchor. Width sits in the high 32 bits and height in the low 32.
                    // Example: size 200 by 100 with delta (10, -5) gives position (110, 45).
                    val delta = PackedOffset.minus(((secondArg as ObservableState).getValue() as PackedOffset).packed, (p.anchor.value() as PackedOffset).packed)
                    val dx = PackedOffset.xOf(delta)
                    val x = ((r.getValue() as PackedSize).packed shr 32).toInt() / 2.0f + dx
                    val dy = PackedOffset.yOf(delta)
                    val position = OffsetMath.pack(x, ((r.getValue() as PackedSize).packed and 0xffffffffL).toInt() / 2.0f + dy)
                    val handler = p.handler
                    val key = p.key
                    started = true
                    if (handler.onPosition(key, position, this) == suspended) return suspended
                }
                return Unit
            }
            21 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) { ResultKt.throwOnFailure(result) }
                else {
                    ResultKt.throwOnFailure(result)
                    // Collects the given flow with a SessionCollector that holds the event and the
                    // session.
                    val p = firstArg as GestureEvent
                    val q = secondArg as Flow<*>
                    val r = thirdArg as GestureSession
                    val collector = SessionCollector(1.toByte())
                    collector.first = p
                    collector.second = r
                    started = true
                    if (q.collect(collector, this) == suspended) return suspended
                }
                return Unit
            }
            22 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) { ResultKt.throwOnFailure(result) }
                else {
                    ResultKt.throwOnFailure(result)
                    val p = firstArg as DragReceiver
                    val q = secondArg as GestureSession
                    // The receiver is stored on the session before the block runs with the
                    // session's event.
                    q.receiver = p
                    val r = thirdArg as SlotHandle
                    val event = q.event
                    started = true
                    if (r.invoke(event, this) == suspended) return suspended
                }
                return Unit
            }
            23 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) { ResultKt.throwOnFailure(result) }
                else {
                    ResultKt.throwOnFailure(result)
                    // Collects the flow observed from a ValueReader over the state value, using a
                    // ValueCollector that holds the animated value and the scope.
                    val p = firstArg as CoroutineScope
                    val q = secondArg as StateValue
                    val reader = ValueReader(0.toByte())
                    reader.first = q
                    val flow = Placeables.observe(reader)
                    val r = thirdArg as AnimatedValue
                    val collector = ValueCollector(6.toByte())
                    collector.first = r
                    collector.second = p
                    started = true
                    if (flow.collect(collector, this) == suspended) return suspended
                }
                return Unit
            }
            24 -> {
                // Returns the artwork file for the string. If no file exists yet, it drops the
                // memory cache entry for that key and waits for the first value of the artwork
                // flow. The same File object, parked in firstArg across the wait, is then
                // returned.
                val q = secondArg as Context
                val r = thirdArg as String
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) {
                    val file = firstArg as File
                    ResultKt.throwOnFailure(result)
                    return file
                }
                else {
                    ResultKt.throwOnFailure(result)
                    val file = ArtworkCache.artworkFile(q, r)
                    if (!file.isFile) {
                    ArtworkCache.memoryCache.remove(ArtworkKey(256, 256, r))
                    val flow = ArtworkCache.artworkFlow(q, r, 256, 256)
                    firstArg = file
                    started = true
                    if (FlowTerminals.awaitFirst(flow, this) == suspended) return suspended
                }
                    return file
                }
            }
            25 -> {
                // Runs the request and completes the PendingResult with its value. An Exception
                // from the request, or a failed result on resumption, goes to completeWithError
                // instead; a failure passed to the first pass is thrown before the try.
                val q = secondArg as PendingResult
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (!started) ResultKt.throwOnFailure(result)
                try {
                    val p: PendingResult
                    val outcome: Any?
                    if (started) {
                        p = firstArg as PendingResult
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        val r = thirdArg as Request
                        firstArg = q
                        started = true
                        outcome = r.invoke(this)
                        if (outcome == suspended) return suspended
                        p = q
                    }
                    p.complete(outcome)
                } catch (e: Exception) { q.completeWithError(e) }
                return Unit
            }
            26 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (started) { ResultKt.throwOnFailure(result) }
                else {
                    ResultKt.throwOnFailure(result)
                    val p = firstArg as PositionConsumer
                    val q = secondArg as PointerInput
                    // The pointer change's position is boxed into a PackedOffset before it reaches
                    // consume.
                    val position = PackedOffset.box((thirdArg as PointerChange).position)
                    started = true
                    if (p.consume(q, position, this) == suspended) return suspended
                }
                return Unit
            }
            27 -> {
                val p = firstArg as Context
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val outcome = if (started) { ResultKt.throwOnFailure(result); result } else {
                    ResultKt.throwOnFailure(result)
                    // Reads the app's current locale tags from LocaleManager and hands them, with
                    // the chosen option, to the repository's syncLanguage. The option it returns
                    // becomes current, is applied and has its tag saved.
                    val systemService = p.getSystemService(LocaleManager::class.java)
                    val q = secondArg as AppRepository
                    val r = thirdArg as LanguageOption
                    val s = systemService.applicationLocales.toLanguageTags()
                    started = true
                    q.syncLanguage(r, s, this).let { if (it == suspended) return suspended; it }
                }
                val r = outcome as LanguageOption
                LanguageSettings.current.setValue(r)
                LanguageSettings.applyLocale(p, r)
                LanguageSettings.saveLanguageTag(p, r.tag)
                return Unit
            }
            else -> {
                val r = thirdArg as Context
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // Clears the language choice. It takes the current option's fallback tag and parks
                // it in firstArg across the repository call, then sets current to null, saves the
                // fallback tag and calls applyLocale with null.
                val p = if (started) { ResultKt.throwOnFailure(result); firstArg as String } else {
                    ResultKt.throwOnFailure(result)
                    // If there is no current option, CoroutineGuards.fail is called, and the body
                    // returns null should that call return.
                    val value = LanguageSettings.current.getValue() as LanguageOption?
                    if (value == null) { CoroutineGuards.fail("Required value was null."); return null }
                    val p = value.fallbackTag
                    val q = secondArg as AppRepository
                    firstArg = p
                    started = true
                    if (q.clearLanguage(this) == suspended) return suspended
                    p
                }
                LanguageSettings.current.setValue(null)
                LanguageSettings.saveLanguageTag(r, p)
                LanguageSettings.applyLocale(r, null)
                return Unit
            }
        }
    }
}
