/*
 * Runs five coroutine bodies that share one class, with label fixed for each instance. Label 0
 * reads an EventChannel and launches an ItemTask per element; 1 starts two LoadTask jobs and
 * awaits both; 2 runs a label-1 task inside coroutineScope and clears a busy state however it
 * ends. Label 3 runs ExportTask on IoScheduler and reports the result by toast, and 4 runs an
 * Action, shows an optional toast and resets a busy flag to false. Constructor arguments land in
 * six untyped slots whose meaning depends on label, so create must read each slot back with the
 * same meaning.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import java.lang.invoke.VarHandle
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import unnamed.SuspendLambdaBase as SuspendLambda
import omnibeat.app.R
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/**
 * One suspend lambda class shared by five tasks; [label] selects which one runs.
 */
class ArtworkActionTask : SuspendLambda, SlotHandle {
    /**
     * False on first entry; each branch sets it just before a call that may suspend, so the next
     * invokeSuspend takes the resume path and only rethrows or reads result.
     */
    var started = false
    /**
     * Fixed at construction; it picks both the slot layout that create reads and the branch that
     * invokeSuspend runs.
     */
    val label: Byte
    /**
     * Holds the EventChannel for label 0, a Context for 1 and 4, Resources for 2 and a Uri for 3;
     * resources, liveData and statusLiveData are likewise reused per label.
     */
    val appContext: Any?
    val resources: Any?
    val liveData: Any?
    val statusLiveData: Any?
    var source: Any? = null
    /**
     * For labels 0, 1 and 3 it receives the CoroutineScope passed to create; for 2 it holds the
     * Context and for 4 the optional toast message id.
     */
    var dependency: Any? = null

    /**
     * Label 4 layout: the message id goes in dependency, the error state in liveData and the busy
     * flag in statusLiveData.
     */
    constructor(source: Action, integer: Int?, context: Context, resources: Resources, liveData: MutableState, statusLiveData: MutableState, continuation: Continuation<*>?) : super(2, continuation) {
        this.label = 4
        this.source = source
        this.dependency = integer
        this.appContext = context
        this.resources = resources
        this.liveData = liveData
        this.statusLiveData = statusLiveData
    }

    /**
     * Label 0 layout: the item processor goes in resources, and dependency stays null until create
     * stores the scope.
     */
    constructor(channel: EventChannel, processor: suspend (Any?) -> Any?, liveData: MutableState, statusLiveData: MutableState, continuation: Continuation<*>?) : super(2, continuation) {
        this.label = 0
        this.appContext = channel
        this.resources = processor
        this.liveData = liveData
        this.statusLiveData = statusLiveData
    }

    /**
     * Label 2 layout does not follow the parameter order: Context goes to dependency, Resources to
     * appContext and the busy state to resources.
     */
    constructor(source: DataSource, context: Context, resources: Resources, liveData: MutableState, statusLiveData: MutableState, busyState: MutableState, continuation: Continuation<*>?) : super(2, continuation) {
        this.label = 2
        this.source = source
        this.dependency = context
        this.appContext = resources
        this.liveData = liveData
        this.statusLiveData = statusLiveData
        this.resources = busyState
    }

    /**
     * Generic layout used for labels 1 and 3; the caller passes the label and fills the slots in
     * order.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, continuation: Continuation<*>?, label: Byte) : super(2, continuation) {
        this.label = label
        this.source = first
        this.appContext = second
        this.resources = third
        this.liveData = fourth
        this.statusLiveData = fifth
    }

    /**
     * Every branch does the same thing: it builds a fresh instance bound to the scope and runs it
     * from its first state with Unit.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val label = this.label
        val unit = Unit
        val scope = receiver as CoroutineScope
        val completion = continuation as Continuation<*>?
        return when (label.toInt()) {
            0 -> (create(completion, scope) as ArtworkActionTask).invokeSuspend(unit)
            1 -> (create(completion, scope) as ArtworkActionTask).invokeSuspend(unit)
            2 -> (create(completion, scope) as ArtworkActionTask).invokeSuspend(unit)
            3 -> (create(completion, scope) as ArtworkActionTask).invokeSuspend(unit)
            else -> (create(completion, scope) as ArtworkActionTask).invokeSuspend(unit)
        }
    }

    /**
     * Copies the slots into a new instance with the same label; labels 2 and 4 drop value because
     * dependency already carries their Context or message id.
     */
    override fun create(continuation: Continuation<*>?, value: Any?): Continuation<*> {
        val label = this.label
        when (label.toInt()) {
            0 -> {
                val instance = ArtworkActionTask(
                    appContext as EventChannel,
                    resources as suspend (Any?) -> Any?,
                    liveData as MutableState,
                    statusLiveData as MutableState,
                    continuation
                )
                instance.dependency = value
                return instance
            }
            1 -> {
                val instance = ArtworkActionTask(
                    source as DataSource,
                    appContext as Context,
                    resources as Resources,
                    liveData as MutableState,
                    statusLiveData as MutableState,
                    continuation,
                    1.toByte()
                )
                instance.dependency = value
                return instance
            }
            // Label 2 rebuilds through its own constructor, which puts each slot back in the same
            // position.
            2 -> return ArtworkActionTask(
                source as DataSource,
                dependency as Context,
                appContext as Resources,
                liveData as MutableState,
                statusLiveData as MutableState,
                resources as MutableState,
                continuation
            )
            3 -> {
                val instance = ArtworkActionTask(
                    source as Context,
                    appContext as Uri,
                    resources as String,
                    liveData as String,
                    statusLiveData as Resources,
                    continuation,
                    3.toByte()
                )
                instance.dependency = value
                return instance
            }
            else -> return ArtworkActionTask(
                source as Action,
                dependency as Int?,
                appContext as Context,
                resources as Resources,
                liveData as MutableState,
                statusLiveData as MutableState,
                continuation
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val unit = Unit
        when (label.toInt()) {
            0 -> {
                // Launches an item task for every element received from the channel.
                val channel = appContext as EventChannel
                val started = this.started
                val iterator: EventIterator
                val scope: CoroutineScope
                var hasNext: Any?
                if (started) {
                    if (!started) {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resume after hasNext suspended: iterator and scope come back from the fields
                    // saved before suspending, and result is the Boolean that hasNext produced.
                    iterator = this.source as EventIterator
                    scope = this.dependency as CoroutineScope
                    result.throwOnFailure()
                    hasNext = result
                } else {
                    result.throwOnFailure()
                    scope = this.dependency as CoroutineScope
                    iterator = channel.iterator()
                    this.dependency = scope
                    this.source = iterator
                    this.started = true
                    // Fields are saved before each hasNext call so that a suspended call can
                    // resume with the same iterator and scope.
                    hasNext = iterator.hasNext(this)
                    if (hasNext === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        return unit
                    }
                    val element = iterator.next()
                    // When the unwrapped latest channel value is non-null, it replaces the element
                    // just received, so the item task may see a newer value than the one iterated.
                    val latest = ChannelValues.unwrap(channel.latest())
                    val item = if (latest == null) element else latest
                    // Each element gets its own child coroutine in the receiver scope, so reading
                    // the next element does not wait for an item to finish.
                    CoroutineUtils.launch(
                        scope,
                        null,
                        ItemTask(item, resources as suspend (Any?) -> Any?, liveData as MutableState, statusLiveData as MutableState, null, 1.toByte()),
                        3
                    )
                    this.dependency = scope
                    this.source = iterator
                    this.started = true
                    hasNext = iterator.hasNext(this)
                } while (hasNext !== COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
            }
            1 -> {
                // Loads both states concurrently and waits for all of them.
                val started = this.started
                var awaited: Any?
                if (started) {
                    if (!started) {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                    awaited = result
                } else {
                    result.throwOnFailure()
                    val scope = this.dependency as CoroutineScope
                    val dataSource = this.source as DataSource
                    val context = this.appContext as Context
                    val res = this.resources as Resources
                    val state = this.liveData as MutableState
                    val statusState = this.statusLiveData as MutableState
                    val builder = ListBuilders.create<Deferred<*>>()
                    // Both loads share the DataSource, Context and Resources and differ in target
                    // state and LoadTask label: 0 for state and 1 for statusState.
                    builder.add(CoroutineUtils.async(scope, LoadTask(dataSource, context, res, state, null, 0.toByte()), 3))
                    builder.add(CoroutineUtils.async(scope, LoadTask(dataSource, context, res, statusState, null, 1.toByte()), 3))
                    val pending = ListBuilders.build(builder)
                    // The scope is not needed after the await, so it is cleared before suspending.
                    this.dependency = null
                    this.started = true
                    if (pending.isEmpty()) {
                        awaited = EmptyList.instance
                    } else {
                        // Waits for all deferreds: each one is started and given an AwaitNode
                        // completion handler that resumes call once all are done.
                        val deferreds = pending.toTypedArray()
                        val awaitAll = AwaitAll(deferreds)
                        val call = SuspendedCall(1, CoroutineIntrinsics.intercepted(this))
                        call.initCancellability()
                        val length = deferreds.size
                        val nodes = arrayOfNulls<AwaitNode>(length)
                        for (index in 0 until length) {
                            val deferred = deferreds[index]
                            (deferred as Job).start()
                            val node = AwaitNode(awaitAll, call)
                            node.handle = DataStore.invokeOnCompletion(deferred, true, node)
                            nodes[index] = node
                        }
                        // The disposer is published to every node after the fence. If call has
                        // already left its pending state, all handlers are disposed at once;
                        // otherwise they are disposed when call is cancelled.
                        val disposer = NodeDisposer()
                        disposer.nodes = nodes
                        VarHandle.storeStoreFence()
                        for (index in 0 until length) {
                            val node = nodes[index]
                            UnsafeAccess.unsafe.putObjectVolatile(node, AwaitNode.disposerOffset, disposer)
                        }
                        if (UnsafeAccess.unsafe.getObjectVolatile(call, SuspendedCall.stateOffset) !is PendingState) {
                            disposer.disposeAll()
                        } else {
                            call.invokeOnCancellation(disposer)
                        }
                        awaited = call.getResult()
                    }
                    if (awaited === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Null results are dropped, so the list holds zero, one or two entries; if one
                // load returns null, the caller gets a single-element list.
                val iterable = awaited as Iterable<*>
                val list = ArrayList<Any?>()
                for (item in iterable) {
                    if (item != null) {
                        list.add(item)
                    }
                }
                return list
            }
            2 -> {
                // busyState is set to null on every exit: after success, after a failed or
                // cancelled load, and after a bad cast of the result.
                val busyState = this.resources as MutableState
                val started = this.started
                var awaited: Any? = null
                if (started) {
                    if (!started) {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        result.throwOnFailure()
                        awaited = result
                    } catch (e: Throwable) {
                        busyState.value = null
                        throw e
                    }
                } else {
                    result.throwOnFailure()
                    try {
                        // Runs a label-1 task with the same data under coroutineScope, so both
                        // loads are children of that scope and this body waits for them.
                        val task = ArtworkActionTask(
                            this.source as DataSource,
                            this.dependency as Context,
                            this.appContext as Resources,
                            this.liveData as MutableState,
                            this.statusLiveData as MutableState,
                            null,
                            1.toByte()
                        )
                        // started is set before the call that may suspend, so resumption lands in
                        // the first branch.
                        this.started = true
                        awaited = CoroutineIntrinsics.coroutineScope(task, this)
                        if (awaited === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        busyState.value = null
                        throw e
                    }
                }
                val list: List<*>
                try {
                    list = awaited as List<*>
                } catch (e: Throwable) {
                    busyState.value = null
                    throw e
                }
                // Cleared only after the cast succeeds; the catch above covers the path where the
                // cast fails.
                busyState.value = null
                return list
            }
            3 -> {
                // Runs the export on the IO scheduler and reports the outcome in a toast.
                val context = this.source as Context
                val started = this.started
                val outcome: Any?
                if (started) {
                    if (!started) {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, any Throwable from ExportTask is held as a failure value instead
                    // of being thrown, so a toast is shown either way.
                    outcome = try {
                        result.throwOnFailure()
                        unit
                    } catch (e: Throwable) {
                        createFailure(e)
                    }
                } else {
                    result.throwOnFailure()
                    val uri = this.appContext as Uri
                    val name = this.resources as String
                    outcome = try {
                        val task = ExportTask(context, uri, name, null)
                        // dependency held the receiver scope, which is not used after the export.
                        this.dependency = null
                        this.started = true
                        if (CoroutineUtils.withContext(IoScheduler.instance, task, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        unit
                    } catch (e: Throwable) {
                        createFailure(e)
                    }
                }
                val message = this.liveData as String
                // Success shows the message string briefly; a failure shows toast_export_failed
                // with the exception message, or an empty string when it has none.
                if (outcome !is FailureResult) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
                val res = this.statusLiveData as Resources
                val error = ResultBox.exceptionOrNull(outcome)
                if (error != null) {
                    val errorMessage = error.message
                    Toast.makeText(
                        context,
                        StringResources.format(res, R.string.toast_export_failed, errorMessage ?: ""),
                        Toast.LENGTH_LONG
                    ).show()
                }
                return unit
            }
            else -> {
                // Runs the action, shows an optional toast and always clears the busy flag.
                val res = this.resources as Resources
                val busyState = this.statusLiveData as MutableState
                val started = this.started
                if (started) {
                    if (!started) {
                        ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    result.throwOnFailure()
                }
                try {
                    // On resume this rethrows the Action's failure, so it reaches the same
                    // handlers as a failure raised before any suspension.
                    if (started) {
                        result.throwOnFailure()
                    } else {
                        val action = this.source as Action
                        this.started = true
                        if (action.invoke(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // A null message id means success shows no toast.
                    val messageId = this.dependency as Int?
                    if (messageId != null) {
                        Toast.makeText(this.appContext as Context, StringResources.format(res, messageId), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: CancellationException) {
                    busyState.value = false
                    throw e
                } catch (e: Exception) {
                    try {
                        val errorState = this.liveData as MutableState
                        val message = e.message
                        errorState.value = StringResources.format(res, R.string.translation_failed, message ?: "")
                    } catch (e2: Throwable) {
                        busyState.value = false
                        throw e2
                    }
                } catch (e: Throwable) {
                    busyState.value = false
                    throw e
                }
                busyState.value = false
                return unit
            }
        }
    }
}
