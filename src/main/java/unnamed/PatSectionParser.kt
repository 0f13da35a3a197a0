/*
 * Parses a program association section and registers a section reader for each program's table
 * PID. It also acts as a flow that forwards collection to an upstream flow through a collector
 * keyed by a name. Which role an instance plays depends on how it was built: consume casts first
 * to a bit scanner and second to the owning StreamReader, while the type 3 constructor stores an
 * upstream PatSectionParser and a name for collect. collect is a suspend state machine whose only
 * suspension point is the upstream collect, and toString prints bounds only for type 5.
 */
package unnamed

import android.util.SparseArray
import android.util.SparseIntArray
// The names this file gives to Media3's TS pieces and to the keyed flow's parts
import unnamed.ParsableBitArray as BitScanner
import unnamed.ParsableByteArray as ByteScanner
import unnamed.TrackSink as OutputSink
import unnamed.TrackIdGenerator as TrackIds
import unnamed.FlowSink as ValueCollector
import unnamed.ValueCollector as KeyedCollector
import unnamed.LookupByNameContinuation as CollectContinuation
import kotlin.coroutines.Continuation

// The name the keyed flow (the type 3 constructor) looks up
private typealias SectionSource = String

class PatSectionParser : FlowEmitter, SectionConsumer {
    @JvmField
    val type: Byte

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(first: PatSectionParser?, second: SectionSource?) {
        type = 3
        this.first = first
        this.second = second
    }

    // Registers a table reader for every program listed in the section
    override fun consume(data: ByteScanner) {
        val reader = second as StreamReader
        val readers = reader.readers
        val bits = first as BitScanner
        // The first byte must be table id 0 and the next must have its top bit, the section syntax
        // indicator, set; otherwise the section is ignored. The six skipped bytes are the rest of
        // the length, the transport stream id, the version byte and the two section numbers.
        if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() and 0x80) != 0) {
            data.skipBytes(6)
            // Each program entry is four bytes, so 12 bytes left give three entries, and a
            // remainder below four is not read.
            val count: Int = data.bytesLeft() / 4
            for (entry in 0 until count) {
                data.readBytes(bits.data, 0, 4)
                bits.setPosition(0)
                // Each entry is a 16-bit program number, 3 reserved bits and a 13-bit PID. Program
                // number 0 carries a network PID, which is skipped.
                val programNumber: Int = bits.readBits(16)
                bits.skipBits(3)
                if (programNumber == 0) {
                    bits.skipBits(13)
                } else {
                    val pid: Int = bits.readBits(13)
                    // A PID that already has a reader is left as it is, so a repeated section
                    // registers nothing twice. Each new reader raises remainingPmtCount.
                    if (readers.get(pid) == null) {
                        val tableReader = TableReader()
                        tableReader.owner = reader
                        val scratch = ByteArray(5)
                        tableReader.scratch = BitScanner(scratch, 5)
                        tableReader.readersById = SparseArray()
                        tableReader.pidsById = SparseIntArray()
                        tableReader.pid = pid
                        readers.put(pid, SectionReader(tableReader))
                        reader.remainingPmtCount++
                    }
                }
            }
            // Unless mode is 2, the reader at PID 0 is removed once one section has been handled.
            if (reader.mode != 2) {
                readers.remove(0)
            }
        }
    }

    override fun init(adjuster: TimeAdjuster?, output: OutputSink?, trackIds: TrackIds?) {
    }

    // The name the collect frame (LookupByNameContinuation) resumes collect by
    fun lookupByName(collector: ValueCollector?, frame: Continuation<Any?>?): Any? = collect(collector, frame)

    override fun collect(collector: ValueCollector?, frame: Continuation<Any?>?): Any? {
        var continuation: CollectContinuation? = null
        if (frame is CollectContinuation) {
            val state = frame.label
            // A continuation of this type with the top bit of label set is one this function owns,
            // so the bit is cleared and the frame reused. Otherwise a new frame wraps the
            // caller's.
            if ((state and Int.MIN_VALUE) != 0) {
                frame.label = state - Int.MIN_VALUE
                continuation = frame
            }
        }
        if (continuation == null) {
            continuation = CollectContinuation(this, frame)
        }
        val result = continuation.result
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = continuation.label
        if (step != 0) {
            if (step != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val upstream = first as FlowEmitter?
            val name = second as String?
            val keyed = KeyedCollector(7.toByte())
            keyed.second = collector
            keyed.first = name
            continuation.label = 1
            if (upstream!!.collect(keyed, continuation) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun toString(): String {
        val v1 = type.toInt();

        return when (v1) {

            5 -> {
                "Bounds{lower=" + (first as InsetValues?) + " upper=" + (second as InsetValues?) + "}"
            }

            else -> {
                super.toString()
            }
        }
    }

    constructor(type: Byte) {
        this.type = type
    }
}
