/*
 * Computes a float position for a text offset in a TextLayout, keeping the last result in a
 * one-entry cache, and adds the result of a suspending DeltaStep call to that cached value.
 * computeOffset casts layoutHolder to TextLayout and accumulateDelta casts it to DeltaStep, so it
 * must hold the type that the called method expects. Because accumulateDelta adds to cachedOffset,
 * a later cache hit in computeOffset returns the shifted value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LineOffsetCalculator {
    @JvmField var cachedKey = -1
    @JvmField var cachedOffset = 0f
    @JvmField var layoutHolder: Any? = null

    fun computeOffset(
        lineIndex: Int,
        isLeadingEdge: Boolean,
        useCache: Boolean,
        advanceCursor: Boolean
    ): Float {
        val layout = layoutHolder as TextLayout
        // lineIndex is used as a character offset. It counts as a boundary only for leading-edge
        // queries that land exactly on the start or on the lineEnd value of the line that contains
        // it.
        val isBoundary = if (isLeadingEdge) {
            val safeLine = TextLayout.lineForOffset(layout.f, lineIndex, isLeadingEdge)
            val lineStart = layout.f.getLineStart(safeLine)
            val lineEnd = layout.f(safeLine)
            lineIndex == lineStart || lineIndex == lineEnd
        } else {
            false
        }
        // Cache key: the offset together with which of the four position kinds was asked for
        val kind = if (advanceCursor) {
            if (isBoundary) 0 else 1
        } else {
            if (isBoundary) 2 else 3
        }
        // Each offset gets four keys. For example, offset 5 with advanceCursor and no boundary
        // gives 5*4+1 = 21. The initial key of -1 never matches a non-negative offset.
        val boundaryAdjusted = lineIndex * 4 + kind
        if (cachedKey == boundaryAdjusted) return cachedOffset
        val offsetValue = if (advanceCursor) {
            layout.j(lineIndex, isLeadingEdge)
        } else {
            layout.k(lineIndex, isLeadingEdge)
        }
        // A cache hit above is returned even when useCache is false. False only keeps this result
        // from replacing the stored entry.
        if (useCache) {
            cachedKey = boundaryAdjusted
            cachedOffset = offsetValue
        }
        return offsetValue
    }

    fun accumulateDelta(delta: Float, completion: Continuation<*>): Any? {
        // Label 0 starts the call, label 1 resumes with its result
        val frame = if (completion is AccumulateDeltaFrame && (completion.o and Int.MIN_VALUE) != 0) {
            // A set sign bit in frame.o marks a resumption. Subtracting Int.MIN_VALUE clears it
            // and leaves label 1, so the result stored in frame.m is used instead of calling
            // step.h again.
            completion.o = completion.o - Int.MIN_VALUE
            completion
        } else {
            AccumulateDeltaFrame(this, completion)
        }
        var outcome = frame.m
        val suspended = COROUTINE_SUSPENDED
        if (frame.o != 0) {
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val step = layoutHolder as DeltaStep
            frame.o = 1
            outcome = step.h(delta, frame)
            if (outcome === suspended) {
                return suspended
            }
        }
        // This line is reached with either the direct or the resumed result of step.h, which must
        // be a Number.
        cachedOffset += (outcome as Number).toFloat()
        return Unit
    }
}
