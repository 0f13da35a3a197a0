/*
 * Lazily yields each element of a ScatterSetView's backing elements whose metadata control byte is
 * below 0x80. It walks the metadata longs eight bytes per group and writes each yielded slot's
 * index into the sourceSet cursor. It runs as a sequence-builder body: before each yield every
 * loop variable is copied into fields, and a resume restores them and steps past the slot just
 * yielded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

internal class Utf8CodePointScanner : RestrictedSuspendLambda, Function2<Any?, Any?, Any?> {
    var savedCursor: SlotCursor? = null
    var savedView: ScatterSetView? = null
    var savedMetadata: LongArray? = null
    /**
     * Index of the last metadata group scanned, which is the metadata size minus 2.
     */
    var lastGroup = 0
    var group = 0
    var limit = 0
    var slot = 0
    var word: Long = 0
    var started = false
    var scope: Any? = null

    val receiver: ScatterSetView
    val sourceSet: SlotCursor

    constructor(receiver: ScatterSetView, set: SlotCursor, d: Continuation<Unit>?) : super(2, d as Continuation<Any?>?) {
        this.receiver = receiver
        sourceSet = set
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val yielder = first as SequenceScope<Any?>
        return (create(yielder, second as Continuation<*>) as Utf8CodePointScanner).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val scanner = Utf8CodePointScanner(receiver, sourceSet, completion as Continuation<Unit>?)
        scanner.scope = value
        return scanner
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumed = started
        var slotIndex = 0
        var slotLimit = 0
        var bits = 0L
        var groupIndex = 0
        val last: Int
        val groups: LongArray
        val view: ScatterSetView
        val position: SlotCursor
        val yielder: SequenceScope<Any?>
        var found = false
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            slotIndex = slot
            slotLimit = limit
            bits = word
            groupIndex = group
            last = lastGroup
            groups = savedMetadata!!
            view = savedView!!
            position = savedCursor!!
            yielder = scope as SequenceScope<Any?>
            result.getOrThrow()
            // step past the slot that was yielded last
            while (true) {
                bits = bits shr 8
                if (++slotIndex >= slotLimit) {
                    // Only a group that ran its full 8 slots and is not the last moves on to the
                    // next group; otherwise the sequence ends.
                    if (slotLimit == 8 && groupIndex != last) {
                        groupIndex++
                        break
                    }
                    return Unit
                }
                if ((bits and 0xffL) < 128L) {
                    found = true
                    break
                }
            }
        } else {
            result.getOrThrow()
            yielder = scope as SequenceScope<Any?>
            view = receiver
            groups = view.backing.metadata
            // With fewer than two metadata longs, last is negative and nothing is yielded.
            last = groups.size - 2
            if (last < 0) {
                return Unit
            }
            position = sourceSet
            groupIndex = 0
        }
        if (!found) {
            // find the next slot whose control byte is below 0x80
            scan@ while (true) {
                bits = groups[groupIndex]
                // Groups for which the mask expression equals this constant are skipped without a
                // byte walk.
                if (((bits.inv() shl 7) and bits and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    slotIndex = 0
                    // Every group but the last gets 8 slots and the last gets 7. With last = 3,
                    // group 2 gives 8 - 0 = 8 and group 3 gives 8 - 1 = 7.
                    slotLimit = 8 - ((groupIndex - last).inv() ushr 31)
                    while (slotIndex < slotLimit) {
                        if ((bits and 0xffL) < 128L) {
                            break@scan
                        }
                        bits = bits shr 8
                        slotIndex++
                    }
                    // A short slot limit means the last group was walked without a hit, so the
                    // sequence ends.
                    if (slotLimit != 8) {
                        return Unit
                    }
                }
                if (groupIndex == last) {
                    return Unit
                }
                groupIndex++
            }
        }
        // There are eight slots per group, so group 2 slot 5 maps to element index 21.
        val index = (groupIndex shl 3) + slotIndex
        position.index = index
        val element = view.backing.elements[index]
        scope = yielder
        savedCursor = position
        savedView = view
        savedMetadata = groups
        lastGroup = last
        group = groupIndex
        word = bits
        limit = slotLimit
        slot = slotIndex
        // All loop state is in fields before the yield, because the resume rebuilds it from them.
        started = true
        val step: suspend SequenceScope<Any?>.() -> Unit = { yield(element) }
        step.startCoroutineUninterceptedOrReturn(yielder, this as Continuation<Unit>)
        // Always suspends after handing the element to yield; the next element is found when the
        // consumer resumes this body.
        return suspended
    }
}
