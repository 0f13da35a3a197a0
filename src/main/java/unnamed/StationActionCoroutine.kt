/*
 * Packs ten unrelated suspend bodies into one restartable lambda class. The byte in kind selects
 * which body s runs, and the four Any? slots hold whatever that body captured. A call to invoke
 * first asks q for a fresh instance carrying the same captures and kind, then starts that copy by
 * passing Unit to s. Inside s, each body sets started before calling a suspending function, so
 * that when the continuation resumes with that function's result, s takes the started branch and
 * finishes the remaining work. Bodies that must keep changed locals across a suspension write them
 * back into the slots before suspending.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.widget.Toast
import omnibeat.app.R
import java.util.ArrayList
import java.util.function.Consumer
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand

/**
 * Suspend lambda whose body is picked by [kind]. The captured values are kept in
 * [subject], [primary], [secondary] and [tertiary].
 */
class StationActionCoroutine : RawResultSuspendLambda, Function2<Any?, Any?, Any?> {

    // true once the body has passed its single suspension point
    var started = false
    /**
     * Selects the body in q and s. Values 0 through 8 have their own branches, q maps any other
     * value to 9, and s sends every other value to its last branch.
     */
    val kind: Byte
    /**
     * Mutable because body 3 stores its drag reference here before suspending, so the resumed pass
     * can read it back.
     */
    var primary: Any? = null
    /**
     * No body rewrites secondary or tertiary, so they keep the captures given to the constructor.
     */
    val secondary: Any?
    val tertiary: Any?
    var subject: Any? = null

    /**
     * Builds a kind 8 instance. The action lands in primary and the scope in secondary, which is
     * the order q reads them back in when copying.
     */
    constructor(source: PointerInputScope, callback: Function3<Any?, Any?, Any?, Any?>, action: Function1<Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 8
        secondary = source
        tertiary = callback
        primary = action
    }

    /**
     * Builds a kind 3 instance holding only the reference and the node. Primary and subject stay
     * null until q sets subject from the invocation argument and the body stores its locals.
     */
    constructor(ref: Ref.ObjectRef<Any?>, holder: DraggableNode, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 3
        secondary = ref
        tertiary = holder
    }

    /**
     * Three-capture form used by q for kinds 0 and 4, whose copies then receive the invocation
     * argument in subject. Subject starts null here.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        kind = variant
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Four-capture form used by q for kinds 1, 2, 5, 6, 7 and 9. Those copies take subject from
     * the capture, not from the invocation argument.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        kind = variant
        subject = first
        primary = second
        secondary = third
        tertiary = fourth
    }

    /**
     * Each call runs on a new instance from q, so started and the slots rewritten by bodies 3 and
     * 4 never leak between invocations. The copy is then started with Unit as its first result.
     */
    override fun invoke(argument: Any?, continuation: Any?): Any? {
        val a = Unit
        if (kind.toInt() == 0) {
            // body 0 never completes with a value of its own
            (q(continuation as Continuation<Any?>?, argument) as StationActionCoroutine).s(a)
            return COROUTINE_SUSPENDED
        }
        return (q(continuation as Continuation<Any?>?, argument) as StationActionCoroutine).s(a)
    }

    /**
     * Copies this lambda for one invocation. For kinds 0, 3, 4 and 8 the value becomes the copy's
     * subject; for the other kinds value is dropped and subject is carried over. Example: a kind 5
     * instance whose subject is a PlaylistStorage keeps that storage in the copy whatever argument
     * invoke passes.
     */
    override fun q(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>? {
        when (kind.toInt()) {
            0 -> {
                val l = StationActionCoroutine(primary, secondary, tertiary, completion, 0.toByte())
                l.subject = value
                return l
            }
            1 -> return StationActionCoroutine(subject, primary, secondary, tertiary, completion, 1.toByte())
            2 -> return StationActionCoroutine(subject, primary, secondary, tertiary, completion, 2.toByte())
            3 -> {
                val l = StationActionCoroutine(secondary as Ref.ObjectRef<Any?>, tertiary as DraggableNode, completion)
                l.subject = value
                return l
            }
            4 -> {
                val l = StationActionCoroutine(primary, secondary, tertiary, completion, 4.toByte())
                l.subject = value
                return l
            }
            5 -> return StationActionCoroutine(subject, primary, secondary, tertiary, completion, 5.toByte())
            6 -> return StationActionCoroutine(subject, primary, secondary, tertiary, completion, 6.toByte())
            7 -> return StationActionCoroutine(subject, primary, secondary, tertiary, completion, 7.toByte())
            8 -> {
                val l = StationActionCoroutine(secondary as PointerInputScope, tertiary as Function3<Any?, Any?, Any?, Any?>, primary as Function1<Any?, Any?>, completion)
                l.subject = value
                return l
            }
            else -> return StationActionCoroutine(subject, primary, secondary, tertiary, completion, 9.toByte())
        }
    }

    /**
     * Runs one pass of the body chosen by kind. The argument is Unit on the first pass and, on
     * later passes, the result the suspended call resumed with. Bodies 1 to 9 return
     * COROUTINE_SUSPENDED when their inner call suspended and Unit when they run to the end.
     */
    @Suppress("UNCHECKED_CAST")
    override fun s(result: Any?): Any? {
        var a: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                if (started) {
                    // ResultChecks.throwOnFailure(result) runs on both passes, before any work, so a failed result stops
                    // the body before it touches its captures.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Body 0's subject is the invocation argument stored by q, and the three
                    // captures feed the SuspendBlock built next.
                    val p = subject as PointerLoopScope
                    val k = SuspendBlock(p, primary as Function1<Any?, Any?>, secondary as PointerLoopState, tertiary as PointerLoopConfiguration, null, 0.toByte())
                    started = true
                    if (CoroutineIntrinsics.coroutineScope(k, this) === suspended) {
                        return suspended
                    }
                }
                // Reached when coroutineScope returns without suspending and also when the body is
                // resumed, so body 0 ends by throwing in both cases.
                KotlinThrows.throwKotlinNothingValueException()
                return null
            }
            1 -> {
                val q = primary as AnimatableValue
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // An equal target means there is nothing to animate, and the listener below is
                    // not called either. Example: subject 1f while targetValue holds 1f returns
                    // Unit at once.
                    if (subject == q.targetValue.getValue()) {
                        return a
                    }
                    // The spec is read once, at the moment this pass starts the animation.
                    val value = (secondary as MutableState).getValue() as AnimationSpec?
                    started = true
                    if (AnimatableValue.animateTo(q, subject, value, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // Reached after animateTo finishes, either directly or on resume. The listener is
                // read from its state only now and is called with the animatable's value at that
                // point.
                val value = (tertiary as MutableState).getValue() as Function1<Any?, Any?>?
                value?.invoke(q.value())
                return a
            }
            2 -> {
                val captured: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    // On resume, the IntRect arrives as the result the suspended p.a call resumed
                    // with.
                    captured = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val p = subject as ScrollCaptureCandidate
                    val session = primary as ScrollCaptureSession
                    val rect = secondary as Rect
                    // Edges are copied one to one; for example, Rect(0, 10, 100, 200) becomes
                    // IntRect(0, 10, 100, 200).
                    val bounds = IntRect(rect.left, rect.top, rect.right, rect.bottom)
                    started = true
                    captured = p.a(session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                // Both paths meet here with an IntRect, which goes back to the consumer converted
                // to an android Rect.
                val bounds = captured as IntRect
                (tertiary as Consumer<Any?>).accept(IntRectConversions.toAndroidRect(bounds))
                return a
            }
            3 -> {
                val ref = secondary as Ref.ObjectRef<Any?>
                val p: Function1<Any?, Any?>
                if (started) {
                    // Primary holds the same ObjectRef as secondary, written there before
                    // suspending, so the resumed event lands in the reference the loop reads.
                    val q = primary as Ref.ObjectRef<Any?>
                    p = subject as Function1<Any?, Any?>
                    ResultChecks.throwOnFailure(result)
                    q.element = result as DragEvent?
                } else {
                    ResultChecks.throwOnFailure(result)
                    p = subject as Function1<Any?, Any?>
                }
                // The loop ends on an DragStopped or DragCancelled element, a suspension or a null upstream.
                while (true) {
                    val current = ref.element
                    if (current is DragStopped || current is DragCancelled) {
                        break
                    }
                    // Only DragDelta reaches p. Other events, and a null element, are passed over,
                    // and the loop moves on to read the next event.
                    val pending = current as? DragDelta
                    if (pending != null) {
                        p.invoke(pending)
                    }
                    // D is read afresh on each turn. Once it is null, the body returns Unit with
                    // ref holding the last event seen.
                    val upstream = (tertiary as DraggableNode).D
                    val next: DragEvent?
                    if (upstream != null) {
                        // p and ref go into subject and primary because a resumed pass rebuilds
                        // its locals from these slots.
                        subject = p
                        primary = ref
                        started = true
                        val received = upstream.x(this)
                        if (received === suspended) {
                            a = suspended
                            break
                        }
                        next = received as DragEvent?
                    } else {
                        break
                    }
                    // Example: with ref holding a DragDelta, p gets the delta and upstream yields
                    // DragStopped without suspending. That event is stored here, and the next turn
                    // breaks out with Unit.
                    ref.element = next
                }
                return a
            }
            4 -> {
                val t = secondary as MutableStateFlow<Any?>
                // Subject is the SharingCommand passed to invoke, put there by q.
                val p = subject as SharingCommand?
                if (started) {
                    // Only ordinal 0 suspends, so the resumed pass has nothing left to do.
                    ResultChecks.throwOnFailure(result)
                    return a
                }
                // After the failure check, a null command throws at the ordinal lookup below
                // before any branch runs.
                ResultChecks.throwOnFailure(result)
                // Ordinal 0 delegates to q.f, ordinal 1 does nothing, ordinal 2 writes the Float,
                // and any other ordinal throws NoWhenBranchMatchedException.
                val ordinal = p!!.ordinal
                if (ordinal == 0) {
                    val q = primary as Flow<Any?>
                    // subject is cleared before suspending, so the resumed pass never reads the
                    // SharingCommand value again.
                    subject = null
                    started = true
                    if (q.f(t, this) === suspended) {
                        a = suspended
                    }
                    return a
                }
                if (ordinal == 1) {
                    return a
                }
                if (ordinal == 2) {
                    val f = tertiary as Float?
                    if ((f as Any?) === FlowMarkers.NO_VALUE) {
                        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                    }
                    t.i(null, f)
                    return a
                }
                throw NoWhenBranchMatchedException()
                return null
            }
            5 -> {
                val toggle = tertiary as MutableState
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // All three must hold: the mode is SearchOnline, the second state is true, and
                    // the toggle is still false.
                    if (((primary as MutableState).getValue() as SearchMode?) == SearchMode.SearchOnline &&
                        ((secondary as MutableState).getValue() as Boolean) &&
                        !(toggle.getValue() as Boolean)
                    ) {
                        // The toggle is set before searchOnline is called and is not reset in this
                        // body, so later runs of this body find it true and skip the search.
                        toggle.setValue(true)
                        val storage = subject as PlaylistStorage
                        started = true
                        // The search result is ignored; only a suspension is passed on.
                        if (storage.searchOnline(true, this) === suspended) {
                            a = suspended
                        }
                    }
                }
                return a
            }
            6 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val storage = subject as PlaylistStorage
                    val stations = primary as ArrayList<*>
                    started = true
                    if (storage.addStations(stations, this) === suspended) {
                        return suspended
                    }
                }
                // The toast runs only after addStations has returned or resumed without failure,
                // because a failure stops the body before it.
                Toast.makeText(
                    secondary as Context,
                    ResourceLookup.getString(tertiary as Resources, R.string.toast_station_added),
                    Toast.LENGTH_SHORT
                ).show()
                return a
            }
            7 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val storage = subject as PlaylistStorage
                    val data = primary as StationImportData
                    started = true
                    if (storage.importStations(data, this) === suspended) {
                        return suspended
                    }
                }
                // Same rule as body 6: the imported toast follows a completed importStations.
                Toast.makeText(
                    secondary as Context,
                    ResourceLookup.getString(tertiary as Resources, R.string.toast_stations_imported),
                    Toast.LENGTH_SHORT
                ).show()
                return a
            }
            8 -> {
                val pe = secondary as PointerInputScope
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val p = subject as CoroutineScope
                    // The reporter wraps the same PointerInputScope that runs eachGesture.
                    val ag = ProgressReporter(pe)
                    val ga = TapGestureBlock(p, ag, tertiary as Function3<Any?, Any?, Any?, Any?>, primary as Function1<Any?, Any?>, null)
                    started = true
                    // Any eachGesture result other than COROUTINE_SUSPENDED is dropped, and Unit
                    // is returned.
                    if (pe.eachGesture(ga, this) === suspended) {
                        a = suspended
                    }
                }
                return a
            }
            else -> {
                // zb.g().f(hq) runs when the body finishes, whether directly or after resume, and
                // also before a failure from either try block is rethrown. A pass that suspends
                // skips it.
                val hq = tertiary as BlockHandle
                val zb = secondary as HandleRegistry
                val q = primary as ScheduledBlock
                if (started) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        zb.g().f(hq)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val current = (subject as Ref.ObjectRef<Any?>).element as BlockStartRecord?
                    if (current != null) {
                        // The current BlockStartRecord is stamped from q.x before the block runs, and only when
                        // one is present.
                        current.k = q.x.invoke()
                    }
                    try {
                        started = true
                        val body = ScheduledBlockBody(q, null)
                        val context = this.k
                        // May be null when the context has no MonotonicFrameClock; the value is
                        // handed to SuspendBlock as it is.
                        val vb1 = context[MonotonicFrameClock]
                        // a suspension leaves the cleanup below for the resumed call
                        if (CoroutineUtils.withContext(q.a, SuspendBlock(q, body, vb1, null, 3.toByte()), this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        zb.g().f(hq)
                        throw e
                    }
                }
                // Reached when withContext completes without suspending, or on a resume without
                // failure.
                zb.g().f(hq)
                return a
            }
        }
    }
}
